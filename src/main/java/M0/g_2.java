package M0;

import android.content.Context;
import android.content.Intent;

/** Tracks whether storage is not low (a Boolean); no storage report means not low. */
public class g_2 extends BroadcastTracker {
    public g_2(Context context, R0.a_2 taskExecutor) {
        super(context, taskExecutor, Intent.ACTION_DEVICE_STORAGE_OK, Intent.ACTION_DEVICE_STORAGE_LOW);
    }

    @Override
    public Object a() {
        Intent storage = context.registerReceiver(null, filter());
        return storage == null || Intent.ACTION_DEVICE_STORAGE_OK.equals(storage.getAction());
    }
}
