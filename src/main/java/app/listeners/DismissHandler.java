/*
 * Writes one debug line under the tag HomeExitPrompt each time the prompt closes.
 */
package app.listeners;

import android.content.DialogInterface;
import android.util.Log;

import com.drararia.fingerprintanimationlive.Activities.HomeActivity;

/** Mode 1 is told when Home's exit prompt closes; the user stays on Home, nothing else changes. */
public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final HomeActivity home;
    public final int mode;

    public DismissHandler(HomeActivity home, int mode) {
        this.home = home;
        this.mode = mode;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The same line is logged however the prompt was closed, and the activity's state is not
        // touched.
        Log.d("HomeExitPrompt", "dismissed");
    }
}
