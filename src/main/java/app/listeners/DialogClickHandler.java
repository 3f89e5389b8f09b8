/*
 * Closes the dialog the click came from for any button index, so the positive and negative buttons
 * behave alike.
 */
package app.listeners;

import android.content.DialogInterface;

import com.drararia.fingerprintanimationlive.Activities.HomeActivity;

/** Mode 3 handles both buttons of Home's notification dialog: either one closes it. */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final HomeActivity home;
    public final int mode;

    public DialogClickHandler(HomeActivity home, int mode) {
        this.home = home;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // dismiss also runs any dismiss listener set on that dialog.
        dialog.dismiss();
    }
}
