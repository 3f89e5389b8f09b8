/*
 * Lets the drawer toggle work through these five calls instead of depending on a concrete Toolbar.
 */
package app.toggle;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** What the drawer toggle needs from the bar that shows its arrow. */
public interface ToggleDelegate {
    Context themedContext();

    Drawable themeUpIndicator();

    /**
     * descriptionRes is a string resource id; ToolbarToggleDelegate treats 0 as no description.
     */
    void setDescription(int descriptionRes);

    boolean isNavigationVisible();

    void setNavigationIcon(Drawable icon, int descriptionRes);
}
