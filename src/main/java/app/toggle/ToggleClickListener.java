/*
 * Reads the drawer from the DrawerSlideListener on every click, so it acts on whatever drawer that
 * listener holds at the time.
 */
package app.toggle;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.listeners.DrawerSlideListener;

/** Mode 0 is the toolbar's navigation button: it closes the start drawer when open, else opens it. */
public final class ToggleClickListener implements View.OnClickListener {
    public final DrawerSlideListener listener;
    public final int mode;

    public ToggleClickListener(DrawerSlideListener listener, int mode) {
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        DrawerLayout drawer = listener.drawer;
        // Only the START drawer is checked and moved. START follows layout direction, so in a
        // right-to-left layout it is the right-hand drawer.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            drawer.openDrawer(Gravity.START);
        }
    }
}
