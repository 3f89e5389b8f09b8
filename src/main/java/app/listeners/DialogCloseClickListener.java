/*
 * Picks the Dialog at click time rather than at construction, so mode 4 closes whatever dialog the
 * activity holds at that moment.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.drararia.fingerprintanimationlive.MainActivity;

/**
 * A dialog's close button. Mode 4 holds a MainActivity and dismisses its premium dialog; mode 5
 * holds the Dialog itself.
 */
public final class DialogCloseClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public DialogCloseClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Only mode 4 reads MainActivity.dialog. Any other mode casts target straight to Dialog,
        // so target and mode must match or the cast fails.
        Dialog dialog = mode == 4 ? ((MainActivity) target).dialog : (Dialog) target;
        dialog.dismiss();
    }
}
