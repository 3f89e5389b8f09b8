/*
 * A DialogFragment that shows the dialog assigned to its dialog field. When none is set, it shows
 * a blank AlertDialog that is built once from the host activity and cached. Cancel events are
 * forwarded to an optional listener.
 */
package app.feature;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AlertDialogFragment extends DialogFragment {
    @Nullable
    public Dialog dialog;
    public AlertDialog alertDialog;
    public DialogInterface.OnCancelListener cancelListener;

    public final void onCancel(@NonNull DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener listener = this.cancelListener;
        if (listener != null) {
            listener.onCancel(dialogInterface);
        }

    }

    @NonNull
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = this.dialog;
        // The fallback turns off the fragment's own dialog display and needs an attached activity,
        // failing fast when getActivity returns null. A preset dialog skips both steps.
        if (dialog == null) {
            this.setShowsDialog(false);
            if (this.alertDialog == null) {
                Activity activity = this.getActivity();
                com.bumptech.glide.util.Preconditions.checkNotNull(activity);
                this.alertDialog = (new AlertDialog.Builder(activity)).create();
            }

            dialog = (Dialog) this.alertDialog;
        }

        return dialog;
    }

    public final void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    public AlertDialogFragment() {
    }

    /**
     * The int argument is ignored, so this builds the same empty fragment as the no-argument
     * constructor.
     */
    public AlertDialogFragment(int ignored) {
    }
}
