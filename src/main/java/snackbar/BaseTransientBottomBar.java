/*
 * Builds a bar view and lets SnackbarQueue decide when it appears. The constructor reads the
 * theme's snackbar style into a FrameLayout that wraps the content. managerCallback adds that
 * frame to the parent or removes it, and after removal it tells the queue, which then shows any
 * waiting bar. dispatchDismiss routes a dismissal through the queue, so only the bar currently on
 * screen is removed.
 */
package snackbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.ContentViewCallback;

/**
 * A transient bar (Material's BaseTransientBottomBar). Its view, a frame holding the content, is
 * added at the bottom of the parent when SnackbarQueue shows the bar and removed when the bar is
 * dismissed. It shows and hides at once, so the content's fade callback is not used.
 */
public abstract class BaseTransientBottomBar {
    /** The theme attribute whose style the bar's frame takes (snackbarStyle). */
    public static final int[] SNACKBAR_STYLE_ATTR = {com.google.android.material.R.attr.snackbarStyle};

    public final ViewGroup parent;
    public final ViewGroup view;
    /** How long the bar stays: -2 indefinite, -1 short, 0 long, else milliseconds. */
    public int duration;
    /**
     * The bar's identity inside SnackbarQueue. Entries hold it weakly, so the bar must stay
     * referenced for the queue to reach it.
     */
    public final SnackbarCallback managerCallback = new SnackbarCallback() {
        @Override
        public void show() {
            parent.addView(view);
        }

        @Override
        public void dismiss(int event) {
            parent.removeView(view);
            SnackbarQueue.getInstance().onDismissed(this);
        }
    };

    protected BaseTransientBottomBar(Context context, ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        this.parent = parent;
        // Index 0 of the styled array is snackbarStyle. getResourceId falls back to 0, which means
        // no default style, when the theme does not set it.
        TypedArray style = context.obtainStyledAttributes(SNACKBAR_STYLE_ATTR);
        view = new FrameLayout(context, null, 0, style.getResourceId(0, 0));
        style.recycle();
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        view.addView(content);
    }

    /** Dismisses the bar with the given event (1: its action was clicked). */
    public void dispatchDismiss(int event) {
        // Goes through the queue instead of removing the view directly, so a bar that is not
        // current is left as it is.
        SnackbarQueue.getInstance().dismiss(managerCallback, event);
    }
}
