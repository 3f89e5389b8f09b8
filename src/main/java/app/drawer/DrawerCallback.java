/*
 * Supplies an empty onDrawerStateChanged, so implementers write only the slide, open and close
 * callbacks.
 */
package app.drawer;

import androidx.drawerlayout.widget.DrawerLayout;

/** A drawer listener that only cares about slide, open and close. */
public interface DrawerCallback extends DrawerLayout.DrawerListener {
    @Override
    default void onDrawerStateChanged(int newState) {
    }
}
