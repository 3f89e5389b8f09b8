// Stand-in for the Play Billing library's buy-intent request without extra params, as this app calls it.
package h1;

/** The same request as l_2, for stores that take no extra params. */
public final class m_2 extends l_2 {
    public m_2(b_2 client, String productId, String productType, int mode) {
        super(client, 0, productId, productType, null, null);
    }
}
