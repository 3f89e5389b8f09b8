/*
 * Called with the position alone, so the receiver has to look up the item itself.
 */
package app.callbacks;

/** Receives the adapter position of a clicked list item. */
public interface ItemClickCallback {
    void onItemClick(int position);
}
