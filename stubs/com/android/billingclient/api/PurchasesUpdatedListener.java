// Stand-in for the Play Billing library's PurchasesUpdatedListener, as this app uses it.
package com.android.billingclient.api;

import h1.g_2;

import java.util.List;

/** Told how a buy ended: the purchases are null unless the result is OK. */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(g_2 result, List<Purchase> purchases);
}
