// Stand-in for the Google Mobile Ads SDK's full-screen content callback (FullScreenContentCallback), as this app extends it.
package F0;

import app.adsdk.AdFailure;

/** Hears what happens to a full-screen ad that is shown; each event does nothing unless overridden. */
public abstract class w_2 {
    /** kind is the decompiled constructor's tag (the app passes 1); the callback does not use it. */
    public w_2(int kind) {
    }

    public void onAdDismissed() {
    }

    public void onAdFailedToShow(AdFailure failure) {
    }

    public void onAdShown() {
    }
}
