/*
 * Builds the four trackers together on the first getInstance call and returns that same set
 * afterwards; all four share one context and one executor.
 */
package app.constraints;

import android.content.Context;

/** WorkManager's trackers, one of each kind per process. */
public class Trackers {
    /** Made on first use; a test may clear it to start over with a new context. */
    public static Trackers instance;

    public final BatteryChargingTracker batteryChargingTracker;
    public final BatteryNotLowTracker batteryNotLowTracker;
    public final NetworkStateTracker networkStateTracker;
    public final StorageNotLowTracker storageNotLowTracker;

    private Trackers(Context context, TaskExecutor taskExecutor) {
        batteryChargingTracker = new BatteryChargingTracker(context, taskExecutor);
        batteryNotLowTracker = new BatteryNotLowTracker(context, taskExecutor);
        networkStateTracker = new NetworkStateTracker(context, taskExecutor);
        storageNotLowTracker = new StorageNotLowTracker(context, taskExecutor);
    }

    /**
     * Synchronized, so concurrent first calls build only one set. Later calls ignore their
     * arguments and get the set built with the first context and executor.
     */
    public static synchronized Trackers getInstance(Context context, TaskExecutor taskExecutor) {
        if (instance == null) {
            instance = new Trackers(context, taskExecutor);
        }
        return instance;
    }
}
