/*
 * Links the consent-information update to the consent form for the splash screen. After a
 * successful update it asks the platform to load and show the form if required, with a mode 0
 * ConsentDismissListener handling the close. When a form has loaded, it shows the form only if the
 * consent status is 2, with mode 1 handling the close, and mode 1 loads the form again.
 */
package app.listeners;

import android.app.Activity;

import com.drararia.fingerprintanimationlive.Activities.SplashActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentInfoListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final SplashActivity splash;
    public final Activity activity;
    public final ConsentInformation consentInfo;

    /**
     * The two constructors take the same three values in a different argument order and store them
     * the same way.
     */
    public ConsentInfoListener(SplashActivity splashActivity, Activity activity, ConsentInformation consentInformation) {
        this.splash = splashActivity;
        this.activity = activity;
        this.consentInfo = consentInformation;
    }

    public ConsentInfoListener(SplashActivity splashActivity, ConsentInformation consentInformation, Activity activity) {
        this.splash = splashActivity;
        this.consentInfo = consentInformation;
        this.activity = activity;
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        SplashActivity splashActivity = this.splash;
        splashActivity.getClass();
        ConsentInformation consentInformation = this.consentInfo;
        // For any other status the loaded form is not shown, which stops the reload cycle that
        // mode 1 would continue.
        if (consentInformation.getConsentStatus() == 2) {
            Activity activity = this.activity;
            consentForm.show(activity, new ConsentDismissListener(splashActivity, consentInformation, activity, 1));
        }
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        SplashActivity splashActivity = this.splash;
        splashActivity.getClass();
        ConsentInformation consentInformation = this.consentInfo;
        Activity activity = this.activity;
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentDismissListener(splashActivity, consentInformation, activity, 0));
    }
}
