/*
 * Holds one gallery item's views as final Objects, along with a type tag that says how secondView
 * and thirdView are to be read.
 */
package app.bindings;

/**
 * The views of one gallery item. Type 3 binds the card layout (image, second image, lock overlay
 * as thirdView, card); type 2 the content layout (image, lock overlay as secondView, animation as
 * thirdView, card).
 */
public final class CardItemBinding {
    public final Object root;
    public final Object image;
    public final Object secondView;
    public final Object thirdView;
    public final Object card;
    /**
     * The lock overlay is thirdView under type 3 but secondView under type 2, so check type before
     * using either field.
     */
    public final int type;

    public CardItemBinding(Object root, Object image, Object secondView, Object thirdView, Object card, int type) {
        this.root = root;
        this.image = image;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.card = card;
        this.type = type;
    }
}
