// Stand-in for the Google Mobile Ads SDK's app-open ad (AppOpenAd), as this app calls it.
package com.google.android.gms.internal.ads;

import android.content.Context;

import D5.s_2;
import p2.AdsStandIn;
import p2.FullScreenAd;
import p2.f_2;

/** An app-open ad; it shows as FullScreenAd describes. */
public final class s5_2 extends FullScreenAd {
    private s5_2() {
    }

    /** Loads an app-open ad: on the main thread the callback gets the ad, or no fill (AdsStandIn). */
    public static void b(Context context, String adUnitId, f_2 request, s_2 loadCallback) {
        AdsStandIn.deliver(loadCallback, new s5_2());
    }
}
