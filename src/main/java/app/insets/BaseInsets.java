/*
 * Answers inset queries from the platform insets it wraps: there is no cutout, and every gesture
 * or tappable query returns the system window insets. host is the compat object that owns this
 * impl, and consumeCutout returns it unchanged. inset builds a new compat object that is not
 * cached, while stableInsets is only stored for later reads.
 */
package app.insets;

import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;

/**
 * androidx.core's WindowInsetsCompat impl below API 28: no cutout, and the gesture and tappable
 * insets are the system window insets. CutoutInsets and GestureInsets take over on newer APIs.
 */
public class BaseInsets {
    /**
     * The WindowInsetsCompat that created this impl; the two objects refer to each other.
     */
    public final WindowInsetsCompat host;
    public final WindowInsets platformInsets;
    /**
     * Null until setStableInsets is called; this class never fills it from the platform insets.
     */
    public Insets stableInsets;

    public BaseInsets(@NonNull WindowInsetsCompat host, @NonNull WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    /** There is no cutout to consume, so this gives the same insets back. */
    @NonNull
    public WindowInsetsCompat consumeCutout() {
        return host;
    }

    @Nullable
    public DisplayCutoutCompat getCutout() {
        return null;
    }

    @NonNull
    public Insets getMandatoryGestureInsets() {
        return systemWindowInsets();
    }

    @NonNull
    public Insets getSystemGestureInsets() {
        return systemWindowInsets();
    }

    @NonNull
    public Insets getTappableElementInsets() {
        return systemWindowInsets();
    }

    /** Shrinks the system window insets by the given amounts, not below 0. */
    @NonNull
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // The null view keeps the new insets out of InsetsCache. For example, a left inset of 48
        // shrunk by 60 gives max(0, -12) = 0, not -12.
        return WindowInsetsCompat.fromPlatform(null, platformInsets.replaceSystemWindowInsets(
                Math.max(0, platformInsets.getSystemWindowInsetLeft() - left),
                Math.max(0, platformInsets.getSystemWindowInsetTop() - top),
                Math.max(0, platformInsets.getSystemWindowInsetRight() - right),
                Math.max(0, platformInsets.getSystemWindowInsetBottom() - bottom)));
    }

    public void setStableInsets(@Nullable Insets stableInsets) {
        this.stableInsets = stableInsets;
    }

    /**
     * Copies the four system window sides into an androidx Insets, the shared answer of the three
     * gesture and tappable queries.
     */
    private Insets systemWindowInsets() {
        return Insets.of(platformInsets.getSystemWindowInsetLeft(), platformInsets.getSystemWindowInsetTop(),
                platformInsets.getSystemWindowInsetRight(), platformInsets.getSystemWindowInsetBottom());
    }
}
