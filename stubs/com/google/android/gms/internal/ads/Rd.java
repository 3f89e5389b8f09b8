// Stand-in for the Google Mobile Ads SDK's client singletons holder, as this app reads it.
package com.google.android.gms.internal.ads;

public final class Rd {
    /** The client utility singleton. */
    public static final Ix b = new Ix();
}
