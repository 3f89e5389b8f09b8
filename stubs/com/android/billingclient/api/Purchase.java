// Stand-in for the Play Billing library's Purchase, as this app reads it.
package com.android.billingclient.api;

/** One purchase of a product. */
public final class Purchase {
    public final String productId;
    private final int purchaseState;

    public Purchase(String productId, int purchaseState) {
        this.productId = productId;
        this.purchaseState = purchaseState;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    /** Values of getPurchaseState(). */
    public interface PurchaseState {
        int PURCHASED = 1;
    }
}
