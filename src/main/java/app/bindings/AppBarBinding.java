/*
 * Holds the app bar's view references as Objects, each final and set once by the constructor,
 * whose parameters come in the same order as the fields.
 */
package app.bindings;

/** The views of the home screen's app bar, one field each. */
public final class AppBarBinding {
    public final Object root;
    public final Object adContainer;
    public final Object bottomNavigation;
    public final Object lottieView;
    public final Object menuIcon;
    public final Object mainContent;
    public final Object logo;
    public final Object rootLayout;
    public final Object toolbar;
    public final Object titleView;

    /**
     * Argument order matters here: every parameter is an Object, so swapped arguments still
     * compile and put views in the wrong fields.
     */
    public AppBarBinding(Object root, Object adContainer, Object bottomNavigation, Object lottieView, Object menuIcon,
                         Object mainContent, Object logo, Object rootLayout, Object toolbar, Object titleView) {
        this.root = root;
        this.adContainer = adContainer;
        this.bottomNavigation = bottomNavigation;
        this.lottieView = lottieView;
        this.menuIcon = menuIcon;
        this.mainContent = mainContent;
        this.logo = logo;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }
}
