// Stand-in for the protobuf runtime's process-wide instance, which the application creates once.
package com.google.protobuf;

public final class h_2 {
    /** The process's instance; null until the application creates it. */
    public static h_2 b;

    /** kind is the decompiled constructor's tag (the app passes 16). */
    public h_2(int kind) {
    }
}
