package app.insets;

import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import G.InsetsCompat;

public class GestureInsets extends CutoutInsets {
    /**
     * Each of these caches stays null until first read, then holds the converted platform value;
     * nothing resets it afterwards.
     */
    public InsetsCompat mandatoryGestureInsets = null;
    public InsetsCompat systemGestureInsets = null;
    public InsetsCompat tappableElementInsets = null;

    public GestureInsets(@NonNull WindowInsetsCompat windowInsetsCompat, @NonNull WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @NonNull
    @Override
    public InsetsCompat getMandatoryGestureInsets() {
        // The value is converted once per instance. Later calls return the same InsetsCompat
        // object.
        if (mandatoryGestureInsets == null) {
            mandatoryGestureInsets = InsetsCompat.of(platformInsets.getMandatorySystemGestureInsets());
        }
        return mandatoryGestureInsets;
    }

    @NonNull
    @Override
    public InsetsCompat getSystemGestureInsets() {
        if (systemGestureInsets == null) {
            systemGestureInsets = InsetsCompat.of(platformInsets.getSystemGestureInsets());
        }
        return systemGestureInsets;
    }

    @NonNull
    @Override
    public InsetsCompat getTappableElementInsets() {
        if (tappableElementInsets == null) {
            tappableElementInsets = InsetsCompat.of(platformInsets.getTappableElementInsets());
        }
        return tappableElementInsets;
    }

    @NonNull
    @Override
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // The platform inset returns new insets, so this object and its caches are left untouched.
        return WindowInsetsCompat.fromPlatform(null, platformInsets.inset(left, top, right, bottom));
    }

    /**
     * Ignores the argument and leaves stableInsets as it was.
     */
    @Override
    public void setStableInsets(@Nullable InsetsCompat stableInsets) {
    }
}
