/*
 * A Runnable that restarts the app from SplashActivity and finishes the activity it was given. It
 * does the same whatever mode it holds.
 */
package tasks;

import android.app.Activity;
import android.content.Intent;

import com.drararia.fingerprintanimationlive.Activities.SplashActivity;

/** Mode 1 carries the user on from the connection screen: the app starts again from its splash. */
public final class ActivityTask implements Runnable {
    public final Activity activity;
    public final int mode;

    public ActivityTask(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, SplashActivity.class));
        // Finishing after the start means the splash comes next and the user does not return to
        // this activity.
        activity.finish();
    }
}
