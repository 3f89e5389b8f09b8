/*
 * Builds the app's snackbar on top of BaseTransientBottomBar. The constructor hands the content to
 * the base class, which wraps it in a styled bottom frame, and then looks up the accessibility
 * service. The hasAction flag and the theme attributes are left for callers to read.
 */
package snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.R;
import com.google.android.material.snackbar.ContentViewCallback;

/** The app's snackbar (Material's Snackbar as the code names it): a message and one action. */
public final class AppSnackbar extends BaseTransientBottomBar {
    /** The theme's action button and message styles; when both are set the Material content layout is used. */
    public static final int[] STYLE_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    /** Gives the recommended timeout of a bar that has an action. */
    public final AccessibilityManager accessibilityManager;
    public boolean hasAction;

    public AppSnackbar(Context context, ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        super(context, parent, content, contentViewCallback);
        // Resolved once per bar from the context passed in, after the base constructor has already
        // built and styled the frame.
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
