// Stand-in for the Google Mobile Ads SDK's initialization callback from its settings service, as this app creates it.
package adsclient;

import java.util.ArrayList;
import java.util.List;

import t2.b_2;

/** Completes the manager's initialization when the service reports it. */
public final class InitListener {
    private final AdsServiceManager manager;

    public InitListener(AdsServiceManager manager) {
        this.manager = manager;
    }

    /** Marks the manager initialized, keeps the statuses and tells each queued listener once. */
    public void onComplete(b_2 status) {
        List<InitCompleteListener> waiting;
        synchronized (manager.lock) {
            manager.initializing = false;
            manager.initialized = true;
            manager.status = status;
            waiting = new ArrayList<>(manager.statusList);
            manager.statusList.clear();
        }
        for (InitCompleteListener listener : waiting) {
            listener.onInitializationComplete(status);
        }
    }
}
