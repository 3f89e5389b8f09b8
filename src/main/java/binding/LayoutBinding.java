/*
 * Nine untyped view references plus one int, stored exactly as passed, with no lookups and no
 * checks. Every reader casts a field to the view type it expects.
 */
package binding;

/** The views of the splash layout, one field each. */
public final class LayoutBinding {
    public final Object root;
    public final Object adContainer;
    public final Object animationView;
    public final Object animationLayout;
    public final Object dataLoadingLayout;
    public final Object progressBar;
    public final Object rootLayout;
    public final Object loadingText;
    public final Object statusText;
    public final int type;

    /**
     * The ten arguments follow field order. Two views passed in swapped slots show up only later,
     * when a field is cast to the wrong type.
     */
    public LayoutBinding(Object root, Object adContainer, Object animationView, Object animationLayout,
                         Object dataLoadingLayout, Object progressBar, Object rootLayout, Object loadingText,
                         Object statusText, int type) {
        this.root = root;
        this.adContainer = adContainer;
        this.animationView = animationView;
        this.animationLayout = animationLayout;
        this.dataLoadingLayout = dataLoadingLayout;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.loadingText = loadingText;
        this.statusText = statusText;
        this.type = type;
    }
}
