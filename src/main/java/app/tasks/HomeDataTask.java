/*
 * Does Home's preference reads on the running thread. Only the frame list goes back through the
 * handler, so unlockedFrames is assigned on the handler's thread.
 */
package app.tasks;

import android.os.Handler;

import com.drararia.fingerprintanimationlive.Activities.HomeActivity;

import java.util.ArrayList;

import app.ads.RewardAdListener;

/**
 * Mode 17 reads the frames unlocked by rewards off the main thread and hands them to Home. A
 * stored reward day that is not today starts the reward count again.
 */
public final class HomeDataTask implements Runnable {
    public final HomeActivity home;
    public final int mode;
    public final Handler handler;

    public HomeDataTask(HomeActivity home, int mode, Handler handler) {
        this.home = home;
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public void run() {
        String day = home.datePrefs.prefs.getString("rw_date_key", "");
        // The count is reset before the frame list is read. A day equal to today, or no stored
        // day, keeps the count as it is.
        if (!day.isEmpty() && !day.equals(RewardAdListener.today())) {
            home.countPrefs.putInt(0, "rw_count_key");
        }
        ArrayList<String> frames = home.frameListPrefs.getFrameList();
        // The list is held in a local, so the posted lambda hands over exactly the list read here.
        handler.post(() -> home.unlockedFrames = frames);
    }
}
