package M0;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * Tracks whether the battery is not low (a Boolean): above 15 %, or of unknown status. No battery
 * report means low.
 */
public class b_2 extends BroadcastTracker {
    public b_2(Context context, R0.a_2 taskExecutor) {
        super(context, taskExecutor, Intent.ACTION_BATTERY_OKAY, Intent.ACTION_BATTERY_LOW);
    }

    @Override
    public Object a() {
        Intent battery = a_2.battery(context);
        if (battery == null) {
            return false;
        }
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        float level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                / (float) battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return status == BatteryManager.BATTERY_STATUS_UNKNOWN || level > 0.15f;
    }
}
