// Stand-in for the Google Mobile Ads SDK's interstitial ad (InterstitialAd), as this app calls it.
package y2;

import android.content.Context;

import D5.s_2;
import p2.AdsStandIn;
import p2.FullScreenAd;
import p2.f_2;

/** An interstitial ad; it shows as FullScreenAd describes. */
public final class a_2 extends FullScreenAd {
    private a_2() {
    }

    /** Loads an interstitial: on the main thread the callback gets the ad, or no fill (AdsStandIn). */
    public static void a(Context context, String adUnitId, f_2 request, s_2 loadCallback) {
        // The context, ad unit and request are all ignored.
        AdsStandIn.deliver(loadCallback, new a_2());
    }
}
