/*
 * Pairs a bar's callback with its duration. The callback is held weakly so a queued entry does not
 * keep a dropped bar alive, and SnackbarQueue treats a cleared reference as a bar that is gone.
 */
package snackbar;

import java.lang.ref.WeakReference;

/** A bar waiting in or shown by SnackbarQueue, with its timeout. */
public final class SnackbarEntry {
    public int duration;
    public final WeakReference<SnackbarCallback> callbackRef;

    public SnackbarEntry(int duration, SnackbarCallback callback) {
        this.duration = duration;
        this.callbackRef = new WeakReference<>(callback);
    }
}
