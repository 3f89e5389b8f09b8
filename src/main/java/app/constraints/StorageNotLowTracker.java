/*
 * Follows the storage-ok and storage-low broadcasts through BroadcastTracker and takes the
 * starting value from whichever of the two is sticky.
 */
package app.constraints;

import android.content.Context;
import android.content.Intent;

/** Tracks whether storage is not low (a Boolean); no storage report means not low. */
public class StorageNotLowTracker extends BroadcastTracker {
    public StorageNotLowTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor, Intent.ACTION_DEVICE_STORAGE_OK, Intent.ACTION_DEVICE_STORAGE_LOW);
    }

    @Override
    public Object getInitialState() {
        // A null receiver only fetches the last sticky broadcast that matches either action; a low
        // report gives false, and anything else gives true.
        Intent storage = context.registerReceiver(null, filter());
        return storage == null || Intent.ACTION_DEVICE_STORAGE_OK.equals(storage.getAction());
    }
}
