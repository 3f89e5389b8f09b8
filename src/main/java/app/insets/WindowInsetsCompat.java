/*
 * Wraps platform insets in an impl chosen once by API level, and records the result for the view
 * when one is given.
 */
package app.insets;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/** androidx.core's WindowInsetsCompat: the platform insets behind the impl of the API level. */
public class WindowInsetsCompat {
    public final BaseInsets impl;

    /**
     * Checks from the newest level down: 29 and above get GestureInsets, exactly 28 gets
     * CutoutInsets, and anything older gets the base impl. Passing this lets the impl hand back
     * its owner.
     */
    private WindowInsetsCompat(WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new GestureInsets(this, insets);
        } else if (Build.VERSION.SDK_INT >= 28) {
            impl = new CutoutInsets(this, insets);
        } else {
            impl = new BaseInsets(this, insets);
        }
    }

    /** Wraps the insets; with a view, they become that view's entry in InsetsCache. */
    public static WindowInsetsCompat fromPlatform(View view, WindowInsets insets) {
        WindowInsetsCompat compat = new WindowInsetsCompat(insets);
        if (view != null) {
            // Replaces any earlier entry for the same view.
            InsetsCache.viewMap.put(view, compat);
        }
        return compat;
    }
}
