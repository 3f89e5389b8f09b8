/*
 * Adapts an ActionBarDrawerToggle.Delegate to the app's ToggleDelegate by forwarding each call to
 * the matching delegate method; it keeps no state besides the delegate and the mode.
 */
package app.compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBarDrawerToggle;

import app.toggle.ToggleDelegate;

/** Mode 1 shows the drawer toggle through the activity's own action bar delegate. */
public final class ActivityToggleDelegate implements ToggleDelegate {
    public final ActionBarDrawerToggle.Delegate delegate;
    public final int mode;

    public ActivityToggleDelegate(ActionBarDrawerToggle.Delegate delegate, int mode) {
        this.delegate = delegate;
        this.mode = mode;
    }

    @Override
    public Context themedContext() {
        return delegate.getActionBarThemedContext();
    }

    @Override
    public Drawable themeUpIndicator() {
        return delegate.getThemeUpIndicator();
    }

    @Override
    public void setDescription(int descriptionRes) {
        // The description is a string resource id, and it is passed to the action bar delegate
        // unchanged.
        delegate.setActionBarDescription(descriptionRes);
    }

    @Override
    public boolean isNavigationVisible() {
        return delegate.isNavigationVisible();
    }

    @Override
    public void setNavigationIcon(Drawable icon, int descriptionRes) {
        // The icon and its description are changed together in one delegate call.
        delegate.setActionBarUpIndicator(icon, descriptionRes);
    }
}
