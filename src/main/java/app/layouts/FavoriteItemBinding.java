/*
 * Holds the six views of one favourite row as untyped references, so each user casts a field to
 * its real view type.
 */
package app.layouts;

/** The views of a favourite item, one field each. */
public final class FavoriteItemBinding {
    public final Object root;
    public final Object image;
    public final Object likeButton;
    public final Object lockLayout;
    public final Object lottieView;
    public final Object card;

    /**
     * The arguments fill the fields in order and nothing is checked, so a swapped pair shows up
     * only when a cast fails.
     */
    public FavoriteItemBinding(Object root, Object image, Object likeButton, Object lockLayout, Object lottieView, Object card) {
        this.root = root;
        this.image = image;
        this.likeButton = likeButton;
        this.lockLayout = lockLayout;
        this.lottieView = lottieView;
        this.card = card;
    }
}
