/*
 * Adds gesture and tappable-element insets on top of the cutout support. Each one is converted
 * from the platform WindowInsets to compat Insets on first request and kept in a field. inset
 * builds a fresh compat object from the platform result, and stable insets passed in are ignored
 * because the override does nothing.
 */
package app.insets;

import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;

public class GestureInsets extends CutoutInsets {
    /**
     * Each of these fields stays null until its getter first runs and fills it.
     */
    public Insets mandatoryGestureInsets = null;
    public Insets systemGestureInsets = null;
    public Insets tappableElementInsets = null;

    public GestureInsets(@NonNull WindowInsetsCompat windowInsetsCompat, @NonNull WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @NonNull
    @Override
    public Insets getMandatoryGestureInsets() {
        // The value is converted once per instance. Later calls return the same Insets
        // object.
        if (mandatoryGestureInsets == null) {
            mandatoryGestureInsets = Insets.toCompatInsets(platformInsets.getMandatorySystemGestureInsets());
        }
        return mandatoryGestureInsets;
    }

    @NonNull
    @Override
    public Insets getSystemGestureInsets() {
        if (systemGestureInsets == null) {
            systemGestureInsets = Insets.toCompatInsets(platformInsets.getSystemGestureInsets());
        }
        return systemGestureInsets;
    }

    @NonNull
    @Override
    public Insets getTappableElementInsets() {
        if (tappableElementInsets == null) {
            tappableElementInsets = Insets.toCompatInsets(platformInsets.getTappableElementInsets());
        }
        return tappableElementInsets;
    }

    @NonNull
    @Override
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // This object is left as it is; the caller gets new insets with each edge pulled in by the
        // given amounts.
        return WindowInsetsCompat.fromPlatform(null, platformInsets.inset(left, top, right, bottom));
    }

    @Override
    public void setStableInsets(@Nullable Insets stableInsets) {
    }
}
