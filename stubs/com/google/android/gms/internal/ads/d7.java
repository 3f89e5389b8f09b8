// Stand-in for the Google Mobile Ads SDK's flag definitions, as this app reads them.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class d7 {
    /** Whether initialization may leave the calling thread: off. */
    public static final Z6 y9 = new Z6(false);

    /** Loads the flag configuration for the context; the stand-in has none, so flags keep defaults. */
    public static void a(Context context) {
    }
}
