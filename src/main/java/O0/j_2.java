package O0;

/** WorkManager's WorkSpec, as far as the constraint controllers read it. */
public class j_2 {
    /** The work spec id. */
    public final String a;

    public final Constraints j = new Constraints();

    public j_2(String a) {
        this.a = a;
    }

    /** What the work needs from the device. */
    public static class Constraints {
        /**
         * Network type: 2 connected, 3 unmetered, 4 not roaming, 5 metered, 6 temporarily
         * unmetered (API 30 and above); other values need no network.
         */
        public int a;

        /** Requires charging. */
        public boolean b;

        /** Requires battery not low. */
        public boolean d;

        /** Requires storage not low. */
        public boolean e;
    }
}
