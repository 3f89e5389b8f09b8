// Stand-in for what the Google Mobile Ads SDK's full-screen ads (interstitial, app open) share.
package p2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import F0.w_2;
import app.adsdk.AdFailure;

/**
 * A loaded full-screen ad. The stand-in has no ad screen: showing it tells the content callback,
 * on the main thread, that it was shown and, SHOW_MILLIS later, that the user dismissed it. An ad
 * shows only once; showing it again reports a failure to show.
 */
public abstract class FullScreenAd {
    /** How long a shown ad stays on screen before the user closes it. */
    public static final long SHOW_MILLIS = 1000;

    private w_2 callback;
    private boolean shown;

    /** Sets the callback that hears about showing. */
    public final void b(w_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad over the activity. */
    public final void c(Activity activity) {
        // If b was never called this is null and the posted calls throw, while the SDK shows an ad
        // without a content callback; the activity is ignored.
        w_2 callback = this.callback;
        if (shown) {
            AdsStandIn.post(() -> callback.onAdFailedToShow(new AdFailure("The ad has already been shown.")));
            return;
        }
        shown = true;
        AdsStandIn.post(callback::onAdShown);
        new Handler(Looper.getMainLooper()).postDelayed(callback::onAdDismissed, SHOW_MILLIS);
    }
}
