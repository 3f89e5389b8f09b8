/*
 * Maps each delegate call onto the wrapped Toolbar, using its context for theming and reporting
 * the navigation button as always visible.
 */
package app.toggle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

/** Shows the drawer toggle as the toolbar's navigation button. */
public final class ToolbarToggleDelegate implements ToggleDelegate {
    public final Toolbar toolbar;

    public ToolbarToggleDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public Context themedContext() {
        return toolbar.getContext();
    }

    @Override
    public Drawable themeUpIndicator() {
        // Resolves homeAsUpIndicator from the toolbar's theme. The drawable is null when the theme
        // does not define it.
        TypedArray a = toolbar.getContext().obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.homeAsUpIndicator});
        Drawable drawable = a.getDrawable(0);
        // recycle must come after the read, because the array may not be used once recycled.
        a.recycle();
        return drawable;
    }

    @Override
    public void setDescription(int descriptionRes) {
        // 0 is never a valid resource id, so it clears the description instead of being looked up.
        if (descriptionRes == 0) {
            toolbar.setNavigationContentDescription(null);
        } else {
            toolbar.setNavigationContentDescription(descriptionRes);
        }
    }

    @Override
    public boolean isNavigationVisible() {
        // The toolbar's navigation button counts as always shown, whatever its current icon.
        return true;
    }

    @Override
    public void setNavigationIcon(Drawable icon, int descriptionRes) {
        toolbar.setNavigationIcon(icon);
        // Icon and description change in one call, so they stay in step.
        setDescription(descriptionRes);
    }
}
