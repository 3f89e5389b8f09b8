/*
 * A plain holder that the caller fills and DialogBuilder.create reads; each button pairs a text
 * with the listener called when that button is pressed.
 */
package compat;

import android.content.DialogInterface;

/** What an alert dialog shows: its message and its two buttons. */
public final class DialogParams {
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
