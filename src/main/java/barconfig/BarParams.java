/*
 * Defaults are: not full screen, navigation bar shown, transparent colour, and its own empty
 * BarInsets, which the final field keeps for the object's life.
 */
package barconfig;

/** How a screen wants its system bars: full screen or not, bar colour, navigation bar shown. */
public final class BarParams {
    public boolean fullScreen;
    public final BarInsets insets = new BarInsets();
    public boolean showNavigation = true;
    public int colorRes = android.R.color.transparent;
}
