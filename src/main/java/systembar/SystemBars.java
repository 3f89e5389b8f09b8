package systembar;

import android.app.Activity;

import com.google.android.gms.internal.ads.SystemBarStyler;

/** Entry point for styling a screen's system bars. */
public final class SystemBars {
    private SystemBars() {
    }

    public static SystemBarStyler with(Activity activity) {
        return new SystemBarStyler(activity);
    }
}
