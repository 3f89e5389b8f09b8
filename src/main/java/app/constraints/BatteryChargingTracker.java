/*
 * Reads the charging state once from the sticky battery broadcast, then follows the platform's
 * charging and discharging broadcasts through BroadcastTracker, which maps them to true and false.
 */
package app.constraints;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/** Tracks whether the battery is charging (a Boolean); no battery report means not charging. */
public class BatteryChargingTracker extends BroadcastTracker {
    public BatteryChargingTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor, BatteryManager.ACTION_CHARGING, BatteryManager.ACTION_DISCHARGING);
    }

    /** The last battery report (sticky), or null when there is none. */
    static Intent battery(Context context) {
        // Registering a null receiver subscribes to nothing; it only returns the last sticky
        // ACTION_BATTERY_CHANGED intent. BatteryNotLowTracker reuses this helper.
        return context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    public Object getInitialState() {
        Intent battery = battery(context);
        if (battery == null) {
            return false;
        }
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // A full battery counts as charging too. Every other status, including the -1 given for a
        // missing extra, yields false.
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }
}
