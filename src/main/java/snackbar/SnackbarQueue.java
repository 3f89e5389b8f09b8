/*
 * Keeps at most one bar on screen and one waiting. showNext promotes next to current, shows it,
 * and schedules a main-looper message that carries the entry; when that message arrives, timeout
 * cancels the entry only if it is still current. A bar leaves through cancel, which calls the
 * bar's dismiss; the bar then calls onDismissed, which clears current and promotes next. dismiss,
 * onDismissed and timeout hold lock while they read and change current.
 */
package snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Shows one bar at a time (Material's SnackbarManager): current is on screen, next waits for it
 * to go. A shown bar is dismissed when its timeout runs out (event 2), unless it is indefinite.
 */
public final class SnackbarQueue {
    private static SnackbarQueue instance;

    public final Object lock = new Object();
    /**
     * Each timeout message carries its entry as obj, so the entry also works as the token for
     * removeCallbacksAndMessages.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        timeout((SnackbarEntry) message.obj);
        return true;
    });
    public SnackbarEntry current;
    public SnackbarEntry next;

    public static synchronized SnackbarQueue getInstance() {
        if (instance == null) {
            instance = new SnackbarQueue();
        }
        return instance;
    }

    public boolean isCurrent(SnackbarCallback callback) {
        return current != null && current.callbackRef.get() == callback;
    }

    /** Dismisses the entry after its duration: -2 never, -1 after 1.5 s, 0 after 2.75 s, else ms. */
    public void scheduleTimeout(SnackbarEntry entry) {
        if (entry.duration == -2) {
            return;
        }
        // Example: duration 4000 waits 4000 ms, -1 waits 1500 ms, and 0 or any negative value
        // other than -1 and -2 waits 2750 ms.
        int millis = entry.duration > 0 ? entry.duration : entry.duration == -1 ? 1500 : 2750;
        // Drops any earlier timeout for the same entry, so rescheduling restarts the clock instead
        // of queuing a second message.
        handler.removeCallbacksAndMessages(entry);
        handler.sendMessageDelayed(Message.obtain(handler, 0, entry), millis);
    }

    /** Dismisses the entry's bar with the event; false when the bar is gone already. */
    public boolean cancel(SnackbarEntry entry, int event) {
        SnackbarCallback callback = entry.callbackRef.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(entry);
        callback.dismiss(event);
        return true;
    }

    /** Shows the next entry, if any, as the current one. */
    public void showNext() {
        if (next == null) {
            return;
        }
        current = next;
        next = null;
        SnackbarCallback callback = current.callbackRef.get();
        // A bar collected while it was waiting is skipped. next is already null here, so nothing
        // else is shown on this call.
        if (callback == null) {
            current = null;
            return;
        }
        callback.show();
        scheduleTimeout(current);
    }

    /** Dismisses the bar if it is the one on screen. */
    public void dismiss(SnackbarCallback callback, int event) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                cancel(current, event);
            }
        }
    }

    /** Called by a bar once it is gone: the next one, if any, is shown. */
    public void onDismissed(SnackbarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                current = null;
                showNext();
            }
        }
    }

    private void timeout(SnackbarEntry entry) {
        synchronized (lock) {
            // A message for an entry that has since been replaced or cleared does nothing. Event 2
            // marks a dismissal by timeout.
            if (current == entry) {
                cancel(entry, 2);
            }
        }
    }
}
