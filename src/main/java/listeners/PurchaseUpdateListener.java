/*
 * Filters billing updates down to completed purchases. An update is dropped unless result.a is 0
 * and a list came with it. Each purchased entry sets the flag, stores the purchase on the activity
 * and posts onDataLoaded to the UI thread.
 */
package listeners;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.drararia.fingerprintanimationlive.MainActivity;

import h1.g_2;

import java.util.List;

import loaders.DataLoadListener;

/**
 * The billing client's purchases-updated listener (mode 11, its only mode). A completed purchase
 * is stored as "is_in_app_purchased" in the activity's purchase preferences, kept in
 * MainActivity.purchase and reported to the listener on the main thread. Failed, canceled and
 * pending buys change nothing.
 */
public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
    public final MainActivity activity;
    public final int mode;
    public final DataLoadListener listener;

    public PurchaseUpdateListener(MainActivity activity, int mode, DataLoadListener listener) {
        this.activity = activity;
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public void onPurchasesUpdated(g_2 result, List<Purchase> purchases) {
        // Both checks come before the loop, so a null list is never iterated.
        if (result.a != 0 || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                // apply writes to disk asynchronously, but the in-memory value is set at once, so
                // readers of purchasePrefs see it straight away.
                activity.purchasePrefs.editor.putBoolean("is_in_app_purchased", true).apply();
                activity.purchase = purchase;
                // Posted once for each purchased entry, so an update with two purchases calls
                // onDataLoaded twice.
                activity.runOnUiThread(listener::onDataLoaded);
            }
        }
    }
}
