// Stand-in for the Play Billing library's purchase-updates receiver, as this app reads it.
package h1;

import com.android.billingclient.api.PurchasesUpdatedListener;

/** Holds the app's purchases-updated listener (a); the buy flow refuses to start without one. */
public final class s_2 {
    public final PurchasesUpdatedListener a;

    public s_2(PurchasesUpdatedListener a) {
        this.a = a;
    }
}
