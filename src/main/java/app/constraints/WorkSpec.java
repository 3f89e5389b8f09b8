/*
 * Carries a work id and a mutable Constraints whose fields start at false and 0, so by default the
 * work needs no network, charging, battery or storage condition.
 */
package app.constraints;

/** WorkManager's WorkSpec, as far as the constraint controllers read it. */
public class WorkSpec {
    public final String id;

    public final Constraints constraints = new Constraints();

    public WorkSpec(String id) {
        this.id = id;
    }

    /** What the work needs from the device. */
    public static class Constraints {
        /**
         * Network type: 2 connected, 3 unmetered, 4 not roaming, 5 metered, 6 temporarily
         * unmetered (API 30 and above); other values need no network.
         */
        public int requiredNetworkType;
        public boolean requiresCharging;
        public boolean requiresBatteryNotLow;
        public boolean requiresStorageNotLow;
    }
}
