/*
 * A single shared logger with a tag helper; every debug message goes straight to Log.d.
 */
package app.constraints;

import android.util.Log;

/** WorkManager's logger: debug lines go to the Android log under "WM-" prefixed tags. */
public class Logger {
    private static final Logger logger = new Logger();

    public static Logger get() {
        return logger;
    }

    /**
     * The tag with the "WM-" prefix, cut to the 23 characters the Android log takes.
     */
    public static String tagWithPrefix(String name) {
        String tag = "WM-" + name;
        // "WM-ConstraintTracker" is 20 characters and is kept whole; "WM-WorkConstraintsTracker"
        // is 25 and becomes "WM-WorkConstraintsTrack".
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
