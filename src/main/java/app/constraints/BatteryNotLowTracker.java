/*
 * Reads the battery level once from the sticky battery intent, then follows the platform's
 * battery-okay and battery-low broadcasts, which BroadcastTracker turns into true and false.
 */
package app.constraints;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * Tracks whether the battery is not low (a Boolean): above 15 %, or of unknown status. No battery
 * report means low.
 */
public class BatteryNotLowTracker extends BroadcastTracker {
    public BatteryNotLowTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor, Intent.ACTION_BATTERY_OKAY, Intent.ACTION_BATTERY_LOW);
    }

    @Override
    public Object getInitialState() {
        Intent battery = BatteryChargingTracker.battery(context);
        if (battery == null) {
            return false;
        }
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // The level is taken as a fraction of the scale. Level 30 of scale 100 gives 0.30, which
        // is above 0.15, so not low; level 15 gives exactly 0.15, which counts as low.
        float level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                / (float) battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return status == BatteryManager.BATTERY_STATUS_UNKNOWN || level > 0.15f;
    }
}
