// Stand-in for the Play Billing library's ProductDetails, as this app reads it.
package h1;

import org.json.JSONObject;

/**
 * A product the store lists, read from its JSON (b): product id c, type d ("inapp" or "subs"),
 * one-time offer e (a()), details token f and serialized doc id g ("" when absent).
 */
public final class i_2 {
    public final JSONObject b;
    public final String c;
    public final String d;
    public final h_2 e;
    public final String f;
    public final String g;

    public i_2(JSONObject json) {
        this.b = json;
        // An empty or missing productId or type is accepted here; the library's ProductDetails
        // throws IllegalArgumentException for either.
        this.c = json.optString("productId");
        this.d = json.optString("type");
        JSONObject offer = json.optJSONObject("oneTimePurchaseOfferDetails");
        this.e = offer == null ? null : new h_2(offer);
        this.f = json.optString("skuDetailsToken");
        this.g = json.optString("serializedDocid");
    }

    /** The one-time purchase offer; null for a subscription. */
    public h_2 a() {
        return e;
    }
}
