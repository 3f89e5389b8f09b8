/*
 * Clears the static AppControllerGgl.isConsentShown flag when an ad closes or fails to show; the
 * interstitial listeners in this package set that flag to true when they show an ad.
 */
package app.ads2;

import F0.w_2;

import com.drararia.fingerprintanimationlive.Ads.AppControllerGgl;

/**
 * Both onAdDismissed and onAdFailedToShow clear isConsentShown; floor does not change
 * the behaviour.
 */
public final class AdsConfigReset extends w_2 {
    public final int floor;

    public AdsConfigReset(int i) {
        // Passes 1 to the w_2 constructor whatever the value of floor.
        super(1);
        floor = i;
    }

    @Override
    public final void onAdDismissed() {
        switch (floor) {
            case 0:
                AppControllerGgl.isConsentShown = false;
                break;

            default:
                AppControllerGgl.isConsentShown = false;
        }
    }

    @Override
    public final void onAdFailedToShow(app.adsdk.AdFailure error) {
        switch (floor) {
            case 0:
                AppControllerGgl.isConsentShown = false;
                break;

            default:
                AppControllerGgl.isConsentShown = false;
        }
    }
}
