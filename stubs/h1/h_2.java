// Stand-in for the Play Billing library's ProductDetails.OneTimePurchaseOfferDetails, as this app reads it.
package h1;

import org.json.JSONObject;

/** A one-time purchase offer; a is its offer token. */
public final class h_2 {
    public final String a;

    public h_2(JSONObject offer) {
        this.a = offer.optString("offerIdToken");
    }
}
