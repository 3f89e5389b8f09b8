package app.ads2;

import F0.w_2;

import com.drararia.fingerprintanimationlive.Ads.AppControllerGgl;

/**
 * Both the success callback c and the error callback d clear isConsentShown; floor does not change
 * the behaviour.
 */
public final class AdsConfigReset extends w_2 {
    public final int floor;

    public AdsConfigReset(int i) {
        super(1);
        floor = i;
    }

    @Override
    public final void c() {
        switch (floor) {
            case 0:
                AppControllerGgl.isConsentShown = false;
                break;

            default:
                AppControllerGgl.isConsentShown = false;
        }
    }

    @Override
    public final void d(p2.a_2 error) {
        switch (floor) {
            case 0:
                AppControllerGgl.isConsentShown = false;
                break;

            default:
                AppControllerGgl.isConsentShown = false;
        }
    }
}
