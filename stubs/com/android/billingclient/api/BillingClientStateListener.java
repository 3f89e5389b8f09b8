// Stand-in for the Play Billing library's BillingClientStateListener, as this app uses it.
package com.android.billingclient.api;

import h1.g_2;

/** Told when the store connection is set up, or lost. */
public interface BillingClientStateListener {
    void onBillingSetupFinished(g_2 result);

    void onBillingServiceDisconnected();
}
