/*
 * Does blocking asset and file I/O, so it belongs off the main thread. Each listed asset is copied
 * in 8 KB chunks. The version is recorded and the splash continuation posted only after every copy
 * has succeeded. Any exception stops the install at the failing file, and files copied before it
 * stay on disk.
 */
package app.tasks;

import android.content.res.AssetManager;
import android.os.Handler;
import android.util.Log;

import com.drararia.fingerprintanimationlive.Activities.SplashActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import app.listeners.SplashRunnable;
import callbacks.SplashCallback;

/**
 * Background data task. Mode 2 installs the bundled data: every file that the asset list names
 * (its "files" array, paths under the assets' data folder) is copied to dataPath, the installed
 * version is stored as APP_VERSION, and the splash is told on the handler's thread. A failed copy
 * is logged and the splash is not told, so it keeps showing the loading views.
 */
public final class DataInstallTask implements Runnable {
    public final SplashCallback callback;
    public final AssetManager assets;
    public final String listName;
    public final String dataPath;
    public final Handler handler;
    public final int mode;

    public DataInstallTask(SplashCallback callback, AssetManager assets, String listName, String dataPath, Handler handler, int mode) {
        this.callback = callback;
        this.assets = assets;
        this.listName = listName;
        this.dataPath = dataPath;
        this.handler = handler;
        this.mode = mode;
    }

    @Override
    public void run() {
        // This cast runs outside the try, so a callback that is not a SplashActivity throws before
        // anything is copied.
        SplashActivity splash = (SplashActivity) callback;
        try {
            // The list asset must be a JSON object whose "files" member is an array of strings. A
            // missing key or malformed JSON throws a JSONException, which the catch below handles.
            JSONArray files = new JSONObject(read(assets.open(listName))).getJSONArray("files");
            for (int i = 0; i < files.length(); i++) {
                String name = files.getString(i);
                File target = new File(dataPath, name);
                // Creates any subfolders first, so "anims/a.json" lands in dataPath/anims. A
                // folder that cannot be made surfaces as an exception when the output opens.
                target.getParentFile().mkdirs();
                // Reads "data/" plus the same name and overwrites any existing target. Both
                // streams close even when the copy throws.
                try (InputStream in = assets.open("data/" + name); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    // read returns -1 at the end and may fill less than the buffer, so only n
                    // bytes are written. A 10000-byte file goes out as 8192 bytes, then 1808.
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("LoadingAllData_4", "Copying the data failed", e);
            // Returning here skips the version write, so APP_VERSION keeps its earlier value and
            // the splash is never posted.
            return;
        }
        // commit writes synchronously, so the new version is stored before the continuation is
        // posted.
        splash.prefManager.editor.putInt("APP_VERSION", splash.versionCode).commit();
        handler.post(new SplashRunnable(splash, 1));
    }

    /**
     * Reads the whole list into memory as UTF-8 and closes the stream, even when reading fails.
     */
    private static String read(InputStream in) throws java.io.IOException {
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
