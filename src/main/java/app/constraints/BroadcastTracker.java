/*
 * Turns two broadcast actions into a tracked Boolean. startTracking registers one receiver for
 * both actions, each broadcast then sets true or false through setState, and stopTracking
 * unregisters that same receiver. Subclasses supply only the two actions and the initial state.
 */
package app.constraints;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** A tracker that follows a pair of system broadcasts, one for true and one for false. */
public abstract class BroadcastTracker extends ConstraintTracker {
    public final String onAction;
    public final String offAction;
    /**
     * One receiver instance serves the tracker's whole life, so unregisterReceiver removes the
     * exact object that startTracking registered.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onBroadcast(intent);
        }
    };

    protected BroadcastTracker(Context context, TaskExecutor taskExecutor, String onAction, String offAction) {
        super(context, taskExecutor);
        this.onAction = onAction;
        this.offAction = offAction;
    }

    /**
     * StorageNotLowTracker also registers this filter with a null receiver to read the sticky
     * storage broadcast.
     */
    public IntentFilter filter() {
        IntentFilter filter = new IntentFilter(onAction);
        filter.addAction(offAction);
        return filter;
    }

    public void onBroadcast(Intent intent) {
        // Any other action is ignored and leaves the state unchanged.
        if (onAction.equals(intent.getAction())) {
            setState(true);
        } else if (offAction.equals(intent.getAction())) {
            setState(false);
        }
    }

    @Override
    public final void startTracking() {
        context.registerReceiver(receiver, filter());
    }

    @Override
    public final void stopTracking() {
        context.unregisterReceiver(receiver);
    }
}
