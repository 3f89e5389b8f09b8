/*
 * Runnable work for the splash screen. Mode 0 calls moveToNextActivity(true) directly. Any other
 * mode replaces the loading views with the animation views, sets dataLoaded and calls
 * moveToNextActivity(false).
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.drararia.fingerprintanimationlive.Activities.SplashActivity;

public final class SplashRunnable implements Runnable {
    public final int mode;
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity splashActivity, int i) {
        this.mode = i;
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        SplashActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.moveToNextActivity(true);
                return;
            // This branch changes views, so it must run on the main thread, for example posted to
            // a main-looper handler.
            default:
                ((LinearLayout) activity.binding.animationLayout).setVisibility(View.VISIBLE);
                ((LottieAnimationView) activity.binding.animationView).setVisibility(View.VISIBLE);
                ((TextView) activity.binding.loadingText).setVisibility(View.GONE);
                ((LinearLayout) activity.binding.dataLoadingLayout).setVisibility(View.GONE);
                System.out.println("wwwwwwwwwwwwwwwwork_is_done_");
                // dataLoaded is set before the call, so moveToNextActivity already sees the data
                // as loaded.
                activity.dataLoaded = true;
                activity.moveToNextActivity(false);
                return;
        }
    }
}
