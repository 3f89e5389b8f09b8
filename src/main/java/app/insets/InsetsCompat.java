/*
 * The cached entry is removed before the request, so the old wrapped insets are not found while
 * new ones are on their way.
 */
package app.insets;

import android.view.View;

/** Insets helpers for views. */
public final class InsetsCompat {
    /** Forgets the view's cached insets and asks the framework to apply them again. */
    public static void refresh(View view) {
        InsetsCache.viewMap.remove(view);
        view.requestApplyInsets();
    }
}
