// Stand-in for the array checks (shaded Guava ObjectArrays) that the Play Billing library bundles, as this app calls them.
package T3;

public final class b_2 {
    /** Throws NullPointerException naming the first null among the first count entries. */
    public static void b(int count, Object[] items) {
        for (int index = 0; index < count; index++) {
            if (items[index] == null) {
                throw new NullPointerException("at index " + index);
            }
        }
    }
}
