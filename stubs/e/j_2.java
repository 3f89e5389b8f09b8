// Stand-in for the Play Billing library's BillingFlowParams.SubscriptionUpdateParams, as this app builds it.
package e;

/**
 * The subscription a buy replaces: replacement mode a (3 tries c before b), the two proration
 * modes b and c, old purchase token d and original external transaction id e.
 */
public final class j_2 {
    public int a;
    public int b;
    public int c;
    public Object d;
    public Object e;
}
