// Stand-in for the Play Billing library's BillingFlowParams.ProductDetailsParams, as this app builds it.
package h1;

import com.google.android.gms.internal.measurement.R1_2;

/** One product of a buy: its details a and offer token b, taken from the builder. */
public final class d_2 {
    public final i_2 a;
    public final String b;

    public d_2(R1_2 builder) {
        // Unlike the library's builder, nothing checks that the product details were set, so null
        // passes through.
        this.a = (i_2) builder.b;
        this.b = (String) builder.c;
    }
}
