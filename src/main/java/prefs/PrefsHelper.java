/*
 * Wraps one private preference file with a single reusable editor; every setter writes through it
 * and applies at once, which updates memory immediately and the disk asynchronously.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * One named preference file with its editor. The int and float setters and the int getter take
 * the value first and the key second; the others take the key first.
 */
public final class PrefsHelper {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public PrefsHelper(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.editor = this.prefs.edit();
    }

    public void putString(String key, String value) {
        editor.putString(key, value).apply();
    }

    /**
     * Value first, key second: putInt(5, "k") stores 5 under "k"; because the two argument types
     * differ, swapping them does not compile.
     */
    public void putInt(int value, String key) {
        editor.putInt(key, value).apply();
    }

    /**
     * Returns defaultValue when the key is absent.
     */
    public int getInt(int defaultValue, String key) {
        return prefs.getInt(key, defaultValue);
    }

    /** The setters of the wallpaper settings: saveFloat takes the value first, the others the key. */
    public void saveFloat(float value, String key) {
        editor.putFloat(key, value).apply();
    }

    public void saveInt(String key, int value) {
        // saveInt takes the key first and swaps the arguments for putInt.
        putInt(value, key);
    }

    public void saveString(String key, String value) {
        putString(key, value);
    }

    public void saveBoolean(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }

    /** The unlocked frames stored under "frame"; empty when none was saved. */
    public ArrayList<String> getFrameList() {
        // Copied into a new list, so changes to the result never reach the stored set; the order
        // follows the set's iteration and is not fixed.
        return new ArrayList<>(prefs.getStringSet("frame", new HashSet<>()));
    }
}
