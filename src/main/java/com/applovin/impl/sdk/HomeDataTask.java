package com.applovin.impl.sdk;

import android.os.Handler;

import com.drararia.fingerprintanimationlive.Activities.HomeActivity;

import java.util.ArrayList;

/** Mode 17 reads the frames unlocked by rewards off the main thread and hands them to Home. */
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
        ArrayList<String> frames = home.frameListPrefs.getFrameList();
        handler.post(() -> home.categories = frames);
    }
}
