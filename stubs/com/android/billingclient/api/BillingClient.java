// Stand-in for the Play Billing library's BillingClient, as this app calls it.
package com.android.billingclient.api;

import android.content.Context;

import h1.b_2;
import h1.i_2;
import h1.p_2;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * A client of a store with no Play Store behind it: it connects at once, lists any in-app product
 * that is asked for, and sells nothing (ProxyBillingActivity ends every buy as canceled). Only a
 * test's call to {@link #deliverPurchase} delivers a purchase.
 */
public final class BillingClient extends b_2 {
    /** The client built last; the store's answers go to its purchases-updated listener. */
    static BillingClient registered;

    BillingClient(Context context, PurchasesUpdatedListener listener, boolean enablePendingPurchases) {
        super(context, listener, enablePendingPurchases);
        registered = this;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** Sets the connection up with the features of a current store and reports OK on the main thread. */
    public void startConnection(BillingClientStateListener listener) {
        a = true;
        i = k = m = n = o = p = true;
        // Reports OK on the main thread at once, without binding to the Play Store's billing
        // service as the library's client does.
        c.post(() -> listener.onBillingSetupFinished(p_2.a));
    }

    /** Lists the one-time in-app product with the given id: offer token, price, package name. */
    public void queryProductDetailsAsync(String productId, ProductDetailsResponseListener listener) {
        // Every id is listed as a one-time in-app product at a fixed $1.99, whether or not a store
        // sells it; the library lists only products set up in the Play Console.
        Map<String, Object> offer = Map.of("offerIdToken", "offer:" + productId, "formattedPrice", "$1.99",
                "priceAmountMicros", 1990000L, "priceCurrencyCode", "USD");
        i_2 details = new i_2(new JSONObject(Map.of("productId", productId, "type", "inapp",
                "packageName", e.getPackageName(), "oneTimePurchaseOfferDetails", offer)));
        c.post(() -> listener.onProductDetailsResponse(p_2.a, List.of(details)));
    }

    /**
     * For tests: the buyer has paid for productId. The purchase reaches the registered
     * purchases-updated listener as the real client delivers it: response OK, state purchased.
     */
    public static void deliverPurchase(String productId) {
        registered.c(p_2.a, List.of(new Purchase(productId, Purchase.PurchaseState.PURCHASED)));
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean enablePendingPurchases;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.enablePendingPurchases = true;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context, listener, enablePendingPurchases);
        }
    }
}
