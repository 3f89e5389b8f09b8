/*
 * Opens the private "app_launch" preferences once and keeps a single editor for them; callers read
 * through preferences and write through editor, and must call apply or commit themselves for
 * writes to persist.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's own settings: first launch flag and the version whose data is installed. */
public final class PrefManager {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public PrefManager(Context context) {
        this.preferences = context.getSharedPreferences("app_launch", Context.MODE_PRIVATE);
        this.editor = this.preferences.edit();
    }
}
