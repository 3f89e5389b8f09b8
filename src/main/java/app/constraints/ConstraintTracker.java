/*
 * Shares one device state among several constraint controllers. Subclasses report changes through
 * setState, which drops repeats and delivers each new value on the main thread to a snapshot of
 * the registered controllers. The lock guards listeners and currentState, so removals and state
 * changes arriving from receivers or network callbacks do not interleave.
 */
package app.constraints;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * WorkManager's constraint tracker: holds one device state for the controllers registered in
 * listeners. ConstraintController.replace registers them (the first loads the initial state and
 * starts tracking); removeListener removes them (the last stops tracking).
 */
public abstract class ConstraintTracker {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");

    public final Context context;

    public final TaskExecutor taskExecutor;

    public final Object lock = new Object();

    /**
     * Insertion-ordered and free of duplicates, so each controller is notified once, in the order
     * it was added.
     */
    public final LinkedHashSet<ConstraintController> listeners = new LinkedHashSet<>();

    /**
     * Null until first set; setState compares against it to drop repeats.
     */
    public Object currentState;

    protected ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        // Keeps the application context instead of the one passed in, because receivers registered
        // through it live as long as the tracker.
        this.context = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    /** The device state now. */
    public abstract Object getInitialState();

    /** Starts following the device state. */
    public abstract void startTracking();

    public abstract void stopTracking();

    public final void removeListener(ConstraintController listener) {
        synchronized (lock) {
            // remove returns false for a controller that is not present, so removing one twice
            // cannot stop tracking a second time.
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    /** A changed state is passed to every listener on the main thread; an equal one is dropped. */
    public final void setState(Object state) {
        synchronized (lock) {
            // The identity check covers null and equal Boolean instances; equals covers
            // NetworkState values, which are built anew on every read.
            if (currentState == state || (currentState != null && currentState.equals(state))) {
                return;
            }
            currentState = state;
            // The copy is taken under the lock, so controllers added or removed before the posted
            // task runs do not change who hears this value.
            ArrayList<ConstraintController> registered = new ArrayList<>(listeners);
            taskExecutor.execute(() -> {
                for (ConstraintController listener : registered) {
                    // currentValue is set before notifyState, so a controller that is read during
                    // the notification already holds the new state.
                    listener.currentValue = state;
                    listener.notifyState(listener.callback, state);
                }
            });
        }
    }
}
