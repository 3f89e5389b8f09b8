/*
 * A static, process-wide map keyed weakly by view; WindowInsetsCompat.fromPlatform fills it, and
 * InsetsCompat.refresh clears one view's entry.
 */
package app.insets;

import android.view.View;

import java.util.WeakHashMap;

/** The insets last wrapped for each view; a view that goes away drops out. */
public final class InsetsCache {
    public static final WeakHashMap<View, WindowInsetsCompat> viewMap = new WeakHashMap<>();
}
