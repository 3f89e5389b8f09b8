/*
 * Turns the fields of its DialogParams into an AlertDialog with a message and a positive and a
 * negative button; callers fill params before create, and each create builds a new dialog from the
 * values present at that moment.
 */
package compat;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** Builds an alert dialog from the params filled in by the caller. */
public final class DialogBuilder {
    public final Context context;
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog create() {
        return new AlertDialog.Builder(context)
                .setMessage(params.message)
                .setPositiveButton(params.positiveText, params.positiveListener)
                .setNegativeButton(params.negativeText, params.negativeListener)
                .create();
    }
}
