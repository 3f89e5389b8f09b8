// Stand-in for the Play Billing library's BillingFlowParams, as this app builds it.
package h1;

/**
 * The params of one buy: account id a, obfuscated profile id b, whether the package name is sent
 * (c), whether the offer is personalized (d), the subscription update params e (an e.j_2), the
 * products f (a play_billing.e_2 of d_2) and the old SKU list g.
 */
public final class f_2 {
    public String a;
    public String b;
    public boolean c;
    public boolean d;
    public Object e;
    public Object f;
    public Object g;
}
