/*
 * First step of an interstitial fallback chain shown over a dialog. On load it passes adRequest to
 * the ad's b, sets AppControllerGgl.isConsentShown, dismisses the dialog and calls c with the
 * activity. On failure it requests inter_medium with an InterstitialAdListener of floor 1. That
 * listener keeps this object as its delegate and reads its dialog, activity and size config.
 */
package app.ads2;

import D5.s_2;

import F0.w_2;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import com.drararia.fingerprintanimationlive.Ads.AppControllerGgl;
import com.drararia.fingerprintanimationlive.R;

public final class HighFloorInterstitialListener extends s_2 {
    public final w_2 adRequest;
    public final Dialog dialog;
    public final Activity activity;
    public final p2.f_2 adSizeConfig;

    public HighFloorInterstitialListener(w_2 adRequest, Dialog dialog, Activity activity, p2.f_2 adSizeConfig) {
        this.adRequest = adRequest;
        this.dialog = dialog;
        this.activity = activity;
        this.adSizeConfig = adSizeConfig;
    }

    @Override
    public final void l(Object noname) {
        y2.a_2 ad = (y2.a_2) noname;
        Log.d("779_interHighFloor_", "onAdLoaded");
        ad.b(adRequest);
        AppControllerGgl.isConsentShown = true;
        dialog.dismiss();
        ad.c(activity);
    }

    @Override
    public final void k(p2.k_2 loadAdError) {
        Log.e("779_interHighFloor_", loadAdError.b);
        String str = activity.getString(R.string.inter_medium);
        s_2 adListener = new InterstitialAdListener(this, 1);
        y2.a_2.a(activity, str, adSizeConfig, adListener);
    }
}
