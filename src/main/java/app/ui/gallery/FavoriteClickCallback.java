/*
 * Turns a position in the favourites list into the ImageItem at that index and hands it to Home's
 * selection.
 */
package app.ui.gallery;

import com.drararia.fingerprintanimationlive.Activities.HomeActivity;

import java.util.ArrayList;

import app.callbacks.ItemClickCallback;
import home.ImageItem;

/** The favourites' click: the clicked animation is chosen as on the home list. */
public final class FavoriteClickCallback implements ItemClickCallback {
    public final HomeActivity home;
    public final ArrayList items;

    public FavoriteClickCallback(HomeActivity home, ArrayList items) {
        this.home = home;
        this.items = items;
    }

    @Override
    public void onItemClick(int position) {
        // items is a raw list whose elements must be ImageItems. A position outside 0 to size-1
        // throws IndexOutOfBoundsException.
        home.onItemSelected((ImageItem) items.get(position));
    }
}
