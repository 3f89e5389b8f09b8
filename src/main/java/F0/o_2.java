package F0;

import android.util.Log;

/** WorkManager's logger: debug lines go to the Android log under "WM-" prefixed tags. */
public class o_2 {
    private static final o_2 logger = new o_2();

    public static o_2 h() {
        return logger;
    }

    /**
     * The tag with the "WM-" prefix, cut to the 23 characters the Android log takes.
     */
    public static String j(String name) {
        String tag = "WM-" + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public void d(String tag, String message) {
        Log.d(tag, message);
    }
}
