/*
 * One controller class covers five constraint kinds selected by type. The type picks the tracker
 * passed to the superclass, the WorkSpec field that matches, and the rule for reading the
 * tracker's value. Types 0, 1 and 4 read Boolean states and count as met when the value is true,
 * while types 2 and 3 read NetworkState.
 */
package app.constraints;

import android.content.Context;
import android.os.Build;

public final class WorkConstraint extends ConstraintController {
    public final int type;

    public WorkConstraint(Context context, TaskExecutor taskExecutor, int type) {
        super(createTracker(context, taskExecutor, type));
        this.type = type;
    }

    // Picks the tracker for the given constraint type before the super constructor runs
    private static ConstraintTracker createTracker(Context context, TaskExecutor taskExecutor, int type) {
        // Types 2 and 3 share the network state tracker. Any type outside 0 to 4 falls back to the
        // battery charging tracker, but it uses the default match and met rules.
        switch (type) {
            case 0:
                return Trackers.getInstance(context, taskExecutor).batteryChargingTracker;

            case 1:
                return Trackers.getInstance(context, taskExecutor).batteryNotLowTracker;

            case 2:
            case 3:
                return Trackers.getInstance(context, taskExecutor).networkStateTracker;

            case 4:
                return Trackers.getInstance(context, taskExecutor).storageNotLowTracker;

            default:
                return Trackers.getInstance(context, taskExecutor).batteryChargingTracker;
        }
    }

    @Override
    public final boolean matches(WorkSpec workSpec) {
        switch (this.type) {
            case 0:
                return workSpec.constraints.requiresCharging;
            case 1:
                return workSpec.constraints.requiresBatteryNotLow;
            case 2:
                return workSpec.constraints.requiredNetworkType == 2;
            case 3:
                int networkType = workSpec.constraints.requiredNetworkType;
                // Network type 6 counts only on SDK 30 and later; on SDK 29, a spec with network
                // type 6 is not matched.
                return networkType == 3 || (Build.VERSION.SDK_INT >= 30 && networkType == 6);
            default:
                return workSpec.constraints.requiresStorageNotLow;
        }
    }

    @Override
    public final boolean isConstrained(Object value) {
        switch (this.type) {
            case 0:
                // Unboxing in negate would throw on null, but notifyState calls this only with a
                // non-null value.
                return negate((Boolean) value);
            case 1:
                return negate((Boolean) value);
            case 2:
                NetworkState state = (NetworkState) value;
                // Constrained unless the network is both connected and validated; for example,
                // connected but not validated returns true.
                return !state.isConnected || !state.isValidated;
            case 3:
                NetworkState state2 = (NetworkState) value;
                // Here a metered connection makes the constraint unmet, the opposite of the rule
                // in NetworkMeteredController.
                return !state2.isConnected || state2.isMetered;
            default:
                return negate((Boolean) value);
        }
    }

    public final boolean negate(Boolean value) {
        switch (this.type) {
            case 0:
                return !value;
            case 1:
                return !value;
            default:
                return !value;
        }
    }
}
