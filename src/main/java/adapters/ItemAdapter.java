/*
 * Passes the items, title, view mode and click callback straight to the gallery adapter, so each
 * subclass differs only in the values it gives.
 */
package adapters;

import java.util.ArrayList;

import app.callbacks.ItemClickCallback;
import app.ui.gallery.ImageAdapter;

/** Base of Home's adapters: the gallery adapter over Home's items in one of its view modes. */
public class ItemAdapter extends ImageAdapter {
    public ItemAdapter(ArrayList items, String title, int viewMode, ItemClickCallback callback) {
        super(items, title, viewMode, callback);
    }
}
