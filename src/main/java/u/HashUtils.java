/*
 * Integer.hashCode of an int is the value itself, so hash returns its argument unchanged.
 */
package u;

/** Hash codes of plain values. */
public final class HashUtils {
    public static int hash(int value) {
        return Integer.hashCode(value);
    }
}
