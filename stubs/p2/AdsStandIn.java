// Stand-in helper shared by the Google Mobile Ads SDK's stand-ins (no such class in the SDK).
package p2;

import android.os.Handler;
import android.os.Looper;

import D5.s_2;

/** The test switch for the ads stand-in, and the main-thread delivery its ads use. */
public final class AdsStandIn {
    /** Tests set this to make every ad load (banner, interstitial, app open) fail with no fill. */
    public static boolean noFill = false;

    private AdsStandIn() {
    }

    /** The error a load reports while noFill is set: code 3, "No fill". */
    static k_2 noFillError() {
        return new k_2(3, "No fill");
    }

    /** Runs the task later on the main thread. */
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Reports a full-screen ad's load on the main thread: the ad, or no fill while noFill is set. */
    public static void deliver(s_2 loadCallback, Object ad) {
        post(() -> {
            if (noFill) {
                loadCallback.k(noFillError());
            } else {
                loadCallback.l(ad);
            }
        });
    }
}
