// Stand-in for the Play Billing library's cast of an old-SKU entry to SkuDetails, a type this app's build no longer holds.
package h;

public final class f_2 {
    /** null passes, as a cast of null does; nothing else can be of the removed type. */
    public static void o(Object value) {
        if (value != null) {
            throw new ClassCastException(value.getClass().getName() + " is not a SkuDetails");
        }
    }
}
