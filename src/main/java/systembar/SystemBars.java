/*
 * Static-only entry point: the private constructor blocks instances, and with returns a new
 * SystemBarStyler for the given activity.
 */
package systembar;

import android.app.Activity;

/** Entry point for styling a screen's system bars. */
public final class SystemBars {
    private SystemBars() {
    }

    public static SystemBarStyler with(Activity activity) {
        return new SystemBarStyler(activity);
    }
}
