/*
 * Holds the platform cutout in a final field set once; the base impl's getCutout returns none.
 */
package app.insets;

import android.view.DisplayCutout;

/** androidx.core's DisplayCutoutCompat: wraps the platform cutout. */
public final class DisplayCutoutCompat {
    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout cutout) {
        this.cutout = cutout;
    }
}
