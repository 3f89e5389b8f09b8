// Stand-in for the immutable list factory (shaded Guava) that the Play Billing library bundles, as this app calls it.
package N3;

import java.util.Arrays;

public final class q_2 {
    /** The empty list. */
    public static final n_2 b = new D_2(new Object[0]);

    /** The first count entries of items, which T3.b_2.b has checked for null. */
    public static D_2 w(int count, Object[] items) {
        return new D_2(Arrays.copyOf(items, count));
    }
}
