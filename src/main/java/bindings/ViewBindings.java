/*
 * A single static search helper; the class cannot be instantiated.
 */
package bindings;

import android.view.View;
import android.view.ViewGroup;

/** Looks up the views of an inflated layout for the hand-written bindings. */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** Returns the first view with the id below rootView (rootView itself excluded), or null. */
    public static View findChildViewById(int id, View rootView) {
        // A view that is not a ViewGroup has no children, so nothing can match.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            // Each child's findViewById checks that child and its descendants, so the earliest
            // child subtree that contains the id wins.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
