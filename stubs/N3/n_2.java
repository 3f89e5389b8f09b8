// Stand-in for the immutable list (shaded Guava) that the Play Billing library bundles, as this app uses it.
package N3;

import java.util.AbstractList;

/** A list over a fixed array; AbstractList refuses every change. */
public class n_2 extends AbstractList<Object> {
    private final Object[] items;

    public n_2(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
