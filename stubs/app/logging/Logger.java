// Stand-in for Play Core's logger, as this app calls it.
package app.logging;

import android.util.Log;

import java.util.Locale;

/** Logs under the "PlayCore" log tag, each message prefixed with this logger's own tag. */
public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public static String format(String tag, String format, Object... args) {
        return tag + " : " + String.format(Locale.US, format, args);
    }

    public void info(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(tag, format, args));
        }
    }
}
