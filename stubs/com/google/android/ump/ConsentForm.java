// Stand-in for the User Messaging Platform SDK's consent form, as this app calls it.
package com.google.android.ump;

import android.app.Activity;

/** A loaded consent form. The stand-in never has one to give out, as no consent is required. */
public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        /** formError is null when the form closed normally or none was needed. */
        void onConsentFormDismissed(FormError formError);
    }
}
