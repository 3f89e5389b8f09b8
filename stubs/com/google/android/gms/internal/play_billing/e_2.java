// Stand-in for the immutable list (shaded Guava ImmutableList) of the Play Billing library, as this app calls it.
package com.google.android.gms.internal.play_billing;

import N3.n_2;

import java.util.Collection;

public final class e_2 extends n_2 {
    private e_2(Object[] items) {
        super(items);
    }

    /** A copy of the collection's entries. */
    public static e_2 y(Collection<?> entries) {
        return new e_2(entries.toArray());
    }
}
