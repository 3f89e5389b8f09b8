/*
 * A BarStyler bound to one activity; each SystemBars.with call makes a fresh one.
 */
package systembar;

import android.app.Activity;

import compat.BarStyler;

/** The bar styler a screen gets from SystemBars.with. */
public final class SystemBarStyler extends BarStyler {
    public SystemBarStyler(Activity activity) {
        super(activity);
    }
}
