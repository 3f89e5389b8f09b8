/*
 * Runs after a consent form closes, in one of two modes. Mode 0 logs any form error and loads a
 * consent form again when one is available. When ad requests are allowed and the in-app purchase
 * flag is not set, it also marks the splash as granted. It then passes the inter_high string, a
 * wrapped request builder and an InterstitialFallbackListener holding a splash AppOpenAdCallback
 * to a_2.a. Any other mode logs the consent status and loads the form again. Both modes hand a
 * loaded form to ConsentInfoListener.
 */
package app.listeners;

import android.app.Activity;
import android.util.Log;

import com.drararia.fingerprintanimationlive.Activities.SplashActivity;
import com.drararia.fingerprintanimationlive.Ads.AppControllerGgl;
import com.drararia.fingerprintanimationlive.R;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import p2.f_2;
import adrequest.AdRequestBuilder;
import y2.a_2;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final int mode;
    public final SplashActivity splash;
    public final ConsentInformation consentInfo;
    public final Activity activity;

    public ConsentDismissListener(SplashActivity splashActivity, ConsentInformation consentInformation, Activity activity, int i) {
        this.mode = i;
        this.splash = splashActivity;
        this.consentInfo = consentInformation;
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        int mode = this.mode;
        Activity activity = this.activity;
        ConsentInformation consentInfo = this.consentInfo;
        SplashActivity splash = this.splash;
        switch (mode) {
            case 0:
                // getClass() only forces a null check on splash; its result is unused.
                splash.getClass();
                if (formError != null) {
                    Log.d("TAGSplashConsentDi_", formError.getErrorCode() + ": " + formError.getMessage());
                }
                if (consentInfo.isConsentFormAvailable()) {
                    UserMessagingPlatform.loadConsentForm(activity, new ConsentInfoListener(splash, consentInfo, activity), new ConsentFailureListener(18));
                }
                // This check runs even when a form load was just requested above, so ad setup does
                // not wait for that form.
                if (consentInfo.canRequestAds()) {
                    splash.consentGranted = true;
                    AppOpenAdCallback callback = new AppOpenAdCallback(splash, 0);
                    if (!AppControllerGgl.isInAppPurchased) {
                        // The same wrapper instance goes both to the a_2.a call and to the
                        // fallback listener.
                        AdRequestBuilder builder = new AdRequestBuilder(18);
                        f_2 wrapper = new f_2(builder);
                        a_2.a(activity, activity.getString(R.string.inter_high), wrapper, new app.ads2.InterstitialFallbackListener(callback, activity, wrapper));
                    }
                    return;
                }
                return;
            default:
                splash.getClass();
                consentInfo.getConsentStatus();
                Log.d("TAGSplashConsentDi_", "phase 3 - " + consentInfo.getConsentStatus());
                UserMessagingPlatform.loadConsentForm(activity, new ConsentInfoListener(splash, consentInfo, activity), new ConsentFailureListener(18));
                return;
        }
    }
}
