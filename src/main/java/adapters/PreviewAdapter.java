/*
 * Gives ItemAdapter the items under the title "Preview" in view mode 2 with a null click callback.
 */
package adapters;

import java.util.ArrayList;

/** The animations alone, without backgrounds or clicks (the gallery's Lottie mode 2). */
public final class PreviewAdapter extends ItemAdapter {
    public PreviewAdapter(ArrayList items) {
        super(items, "Preview", 2, null);
    }
}
