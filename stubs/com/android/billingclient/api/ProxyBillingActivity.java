// Stand-in for the Play Billing library's ProxyBillingActivity, which hosts the store's purchase screen.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

import h1.p_2;

/**
 * There is no store screen behind BUY_INTENT to pay on, so the buy ends at once the way a buyer
 * who leaves the screen ends it: USER_CANCELED (1), no purchases.
 */
public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every buy ends as canceled here; the library's activity shows the store's purchase
        // screen.
        BillingClient.registered.c(p_2.a(1, "User canceled."));
        finish();
    }
}
