/*
 * Gathers a screen's bar choices in a BarParams and writes them all to the activity's window in
 * apply, which must be called after the setters for them to take effect.
 */
package compat;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import barconfig.BarParams;

/** Collects the bar settings of one screen and applies them to its window. */
public class BarStyler {
    public final Activity activity;
    public final BarParams params = new BarParams();

    public BarStyler(Activity activity) {
        this.activity = activity;
    }

    /** Colours the status bar with the given colour resource on the next apply. */
    public void setColorRes(int colorRes) {
        params.colorRes = colorRes;
    }

    public void apply() {
        Window window = activity.getWindow();
        // The window must draw the system bar backgrounds for setStatusBarColor to take effect;
        // the insets flags are added in the same call.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | params.insets.flags);
        window.setStatusBarColor(ContextCompat.getColor(activity, params.colorRes));
        if (params.fullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            // Cleared when not full screen, so a later apply can switch the window back.
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        View decor = window.getDecorView();
        int hideNavigation = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        int flags = decor.getSystemUiVisibility();
        // Only the navigation bits change; other visibility flags already set on the decor view
        // are kept.
        decor.setSystemUiVisibility(params.showNavigation ? flags & ~hideNavigation : flags | hideNavigation);
    }
}
