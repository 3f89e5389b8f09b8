// Stand-in for the Google Mobile Ads SDK's initialization flags, as this app reads them.
package com.google.android.gms.internal.ads;

/** Whether initialization may run on the first (a) or the second (b) background executor: both off. */
public final class A7 {
    public static final Z6 a = new Z6(false);
    public static final Z6 b = new Z6(false);
}
