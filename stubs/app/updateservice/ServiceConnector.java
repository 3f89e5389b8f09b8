// Stand-in for Play Core's connection to the Play Store's in-app update service, as this app calls it.
package app.updateservice;

import android.os.Handler;
import android.os.HandlerThread;

/** The connection's own thread, on which update requests run. */
public final class ServiceConnector {
    private final Handler handler;

    public ServiceConnector() {
        HandlerThread thread = new HandlerThread("UpdateService");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public Handler getHandler() {
        return handler;
    }
}
