package app.ads;

import android.util.Log;

import h1.g_2;
import h1.i_2;

import com.drararia.fingerprintanimationlive.MainActivity;

import java.util.ArrayList;

public final class BillingCallbacks {
    public final MainActivity activity;

    public BillingCallbacks(MainActivity activity) {
        this.activity = activity;
    }

    // Handles product details response
    public final void handleProductDetails(ArrayList<i_2> list) {
        // Only the first product is kept and extra entries are ignored. An empty list leaves
        // productDetails as it was and only logs.
        if (!list.isEmpty()) {
            // Set the first product in the list as the purchase product
            activity.productDetails = list.get(0);
            Log.e(activity.billingInitTag, "onProductDetailsResponse: Initialized " + list.size() + " - " + activity.productDetails.c);
        } else {
            Log.e(activity.billingInitTag, "onProductDetailsResponse: No products");
        }
    }

    // Handles purchase consumption response
    public final void handleConsumption(g_2 purchase) {
        // Only response code 0 shows the toast. Every other code is dropped without a log.
        if (purchase.a == 0) {
            activity.showToast("Purchase Consumed");
        }
    }
}
