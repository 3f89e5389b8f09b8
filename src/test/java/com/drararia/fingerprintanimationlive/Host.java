/*
 * Helpers the Robolectric tests share for driving the paused main looper, waiting on worker
 * threads, reading which activities were started, and seeding files and preferences. idle and
 * frames move the main looper's clock forward. waitFor alternates real sleeps with looper drains,
 * so results that worker threads post back to the main thread get delivered. nextStarted pops the
 * application's queue of started intents. installData and restartPurchased must run before the
 * code under test reads the files or preferences they write.
 */
package com.drararia.fingerprintanimationlive;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the tests do as the app's host: let time pass, wait for background work, read starts. */
final class Host {
    private Host() {
    }

    /** Runs what the main thread has due, letting the clock move by the given time. */
    static void idle(long millis) {
        // idleFor runs every main-thread task due within the window and moves the clock by the
        // full amount, so delayed posts inside it fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Draws frames as the screen would, so a view's scroll animation (a drawer's slide) ends. */
    static void frames(View view) {
        // 60 frames of 16 ms is about 960 ms of clock time. After each step computeScroll lets the
        // view's scroller advance, as a real frame would.
        for (int i = 0; i < 60; i++) {
            idle(16);
            view.computeScroll();
        }
    }

    /** Waits for work on other threads (and what it posts back) until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, so roughly five seconds of real time. The loop stops early
        // once the condition holds, and the assertion below reports a timeout.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Worker threads post their results to the main looper, which Robolectric keeps
            // paused; this drain delivers them so the condition can change.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** The next activity the app asked to start, or null; the system's permission dialog is passed over. */
    static Intent nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Permission requests show up as started intents with this action. The recursion drops
        // each one and returns the next real start, or null when the queue is empty.
        return next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()) ? nextStarted() : next;
    }

    /** Puts the bundled data where the splash installs it, and returns that folder. */
    static File installData() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        // Each asset under data/bg and data/anim is copied to <external
        // cache>/data/<folder>/<name>.
        File data = new File(app.getExternalCacheDir(), "data");
        for (String folder : new String[]{"bg", "anim"}) {
            for (String name : app.getAssets().list("data/" + folder)) {
                File target = new File(data, folder + "/" + name);
                // Creates the folder the first time a file from it is copied.
                target.getParentFile().mkdirs();
                try (InputStream in = app.getAssets().open("data/" + folder + "/" + name)) {
                    // REPLACE_EXISTING lets a test call this again without failing on files copied
                    // earlier.
                    Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        return data;
    }

    /** Starts the application again as one whose user has bought premium before. */
    static void restartPurchased() {
        // commit writes at once, so the flag is stored before the application's onCreate below
        // runs and reads it.
        prefs("in_app_purchased").edit().putBoolean("is_in_app_purchased", true).commit();
        RuntimeEnvironment.getApplication().onCreate();
    }

    /**
     * Reads or edits the named private preferences file of the test application, the same store
     * the app uses.
     */
    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
