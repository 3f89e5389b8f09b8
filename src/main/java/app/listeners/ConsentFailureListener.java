/*
 * Routes both UMP failure callbacks into one logging method that picks its wording from the mode,
 * so one class serves either registration.
 */
package app.listeners;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The splash screen's consent failure listeners, merged into one class. Mode 17 is the consent
 * information update failing, mode 18 a consent form failing to load; each only logs the error.
 */
public final class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener,
        UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final int mode;

    public ConsentFailureListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        logError(formError);
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        logError(formError);
    }

    private void logError(FormError formError) {
        // Only 17 selects the update wording. Every other mode, 18 included, gets the form-load
        // wording, whichever callback actually fired.
        String what = mode == 17 ? "consent info update failed" : "consent form load failed";
        // Logs a warning with the error's code and message. Nothing is retried and nothing is
        // shown to the user.
        Log.w("TAGSplashConsent", what + " - " + formError.getErrorCode() + ": " + formError.getMessage());
    }
}
