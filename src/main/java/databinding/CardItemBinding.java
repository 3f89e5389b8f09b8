/*
 * Holds the home layout's views as untyped objects plus an int type, all set once in the
 * constructor and never changed; users cast each field back to its view type.
 */
package databinding;

/** The views of the home layout: the drawer, the main card, the app bar and the navigation view. */
public final class CardItemBinding {
    public final Object root;
    public final Object drawerLayout;
    public final Object card;
    public final Object appBar;
    public final Object navigationView;
    public final int type;

    public CardItemBinding(Object root, Object drawerLayout, Object card, Object appBar, Object navigationView, int type) {
        this.root = root;
        this.drawerLayout = drawerLayout;
        this.card = card;
        this.appBar = appBar;
        this.navigationView = navigationView;
        this.type = type;
    }
}
