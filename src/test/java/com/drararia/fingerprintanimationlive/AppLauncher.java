/*
 * Walks through the app without input. It builds SplashActivity, then for 100 rounds advances the
 * main looper by 500 ms. Whenever the app has asked to start an activity, it builds that activity
 * from the same intent and prints it. print and texts dump each screen's visible text depth first,
 * and a dialog still showing at the end is printed last.
 */
package com.drararia.fingerprintanimationlive;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drararia.fingerprintanimationlive.Activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Starts the app as its host would and follows it: creates the application, starts the launcher
 * activity, lets time pass, starts each activity the app asks for, and prints every screen it
 * reaches with its visible texts. It clicks nothing. Run: see README.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(activity);
        for (int step = 0; step < 100; step++) {
            // The real sleep gives background threads time to post their results to the main
            // looper before it is advanced.
            Thread.sleep(50);
            // 100 rounds of 500 ms cover 50 s of app time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // Takes one pending start per round. If the app starts two activities in one round,
            // the second is picked up in the next round.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName(), true, getClass().getClassLoader()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, next).setup().get();
                print(activity);
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  dialog:");
            texts(dialog.getWindow().getDecorView(), "    ");
        }
    }

    private static void print(Activity activity) {
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        texts(activity.getWindow().getDecorView(), "  ");
    }

    private static void texts(View view, String indent) {
        // A view that is not visible skips its whole subtree, so text inside hidden containers is
        // never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped. Any TextView subclass, such as a button, prints too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
