// Stand-in for the Google Mobile Ads SDK's initialization manager (behind MobileAds.initialize), as this app drives it.
package adsclient;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import p2.p_2;
import t2.b_2;

/**
 * The one manager of the process. The app queues its listener under lock and marks it
 * initializing, registers the context and asks the service to initialize; the service's
 * InitListener then marks it initialized and tells the queued listeners.
 */
public final class AdsServiceManager {
    private static AdsServiceManager instance;

    public final Object lock = new Object();
    public final Object initLock = new Object();
    public boolean initializing;
    public boolean initialized;
    /** Listeners waiting for initialization to complete. */
    public final List<InitCompleteListener> statusList = new ArrayList<>();
    public final p_2 requestConfig = new p_2();
    /** The settings service, created by registerContext. */
    public AdsService service;
    b_2 status;

    public static synchronized AdsServiceManager getInstance() {
        if (instance == null) {
            instance = new AdsServiceManager();
        }
        return instance;
    }

    /** Creates the settings service the first time; the stand-in's service needs nothing of the context. */
    public void registerContext(Context context) {
        if (service == null) {
            service = new AdsService();
        }
    }

    /** Initializes on the calling thread. */
    public void initializeOnCaller(Context context) {
        service.initialize();
    }

    /** The statuses initialization completed with. */
    public b_2 getInitStatuses() {
        return status;
    }
}
