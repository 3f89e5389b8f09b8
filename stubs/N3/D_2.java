// Stand-in for the array-backed immutable list (shaded Guava) that the Play Billing library bundles.
package N3;

/** The list that q_2.w builds. */
public final class D_2 extends n_2 {
    D_2(Object[] items) {
        super(items);
    }
}
