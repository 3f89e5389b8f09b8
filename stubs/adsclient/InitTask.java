// Stand-in for the Google Mobile Ads SDK's off-thread initialization task, as this app queues it.
package adsclient;

import android.content.Context;

/** Initializes the manager on the executor that runs it. */
public final class InitTask implements Runnable {
    private final AdsServiceManager manager;
    private final Context context;

    /** kind tells which of the app's two executor branches queued the task; both run the same. */
    public InitTask(AdsServiceManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initializeOnCaller(context);
    }
}
