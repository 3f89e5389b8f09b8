/*
 * The dialog, intent and launching activity are fixed at construction, and one click uses all
 * three.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/** Closes the dialog and opens the screen the intent names. */
public final class OpenScreenClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Intent intent;
    public final Activity activity;

    public OpenScreenClickListener(Dialog dialog, Intent intent, Activity activity) {
        this.dialog = dialog;
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The dialog is closed before the new screen starts, so it is not left showing over this
        // activity.
        dialog.dismiss();
        activity.startActivity(intent);
    }
}
