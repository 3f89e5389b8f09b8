/*
 * Receives full-screen ad events for one of two owners chosen by mode: 0 for a splash activity,
 * any other value for an app-open manager. For the splash, dismissal and a failure to show do the
 * same thing. Both clear AppControllerGgl.isConsentShown, mark the consent form as shown and call
 * moveToNextActivity(true). For the manager, the static isShowingAd flag tracks whether an ad is
 * on screen, and the held ad is set to null on show, dismissal and failure, so a shown ad is not
 * kept.
 */
package app.listeners;

import android.util.Log;

import com.drararia.fingerprintanimationlive.Activities.SplashActivity;
import com.drararia.fingerprintanimationlive.Ads.AppControllerGgl;

import app.ads2.AppOpenManager;
import app.adsdk.AdFailure;
import app.callbacks.ContentCallback;

public final class AppOpenAdCallback extends ContentCallback {
    public final int mode;
    public final Object target;

    public AppOpenAdCallback(Object obj, int i) {
        super(1);
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onAdDismissed() {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                AppControllerGgl.isConsentShown = false;
                SplashActivity activity = (SplashActivity) target;
                activity.consentFormShown = true;
                activity.moveToNextActivity(true);
                return;
            default:
                AppOpenManager appOpenManager = (AppOpenManager) target;
                appOpenManager.ad = null;
                AppOpenManager.isShowingAd = false;
                // Only dismissal starts a new fetch; a failure to show leaves ad null without
                // fetching.
                appOpenManager.fetchAd();
                return;
        }
    }

    @Override
    public final void onAdFailedToShow(AdFailure failure) {
        int mode = this.mode;
        Object obj = target;
        switch (mode) {
            case 0:
                AppControllerGgl.isConsentShown = false;
                SplashActivity activity = (SplashActivity) obj;
                activity.consentFormShown = true;
                activity.moveToNextActivity(true);
                return;
            default:
                AppOpenManager.isShowingAd = false;
                ((AppOpenManager) target).ad = null;
                Log.d("771_AppOpenManager__", "Failed : " + failure.message);
                return;
        }
    }

    @Override
    public final void onAdShown() {
        switch (this.mode) {
            case 1:
                // Set true here and false on dismissal or failure; because it is static, every
                // manager instance shares it.
                AppOpenManager.isShowingAd = true;
                ((AppOpenManager) this.target).ad = null;
                return;
            default:
                return;
        }
    }
}
