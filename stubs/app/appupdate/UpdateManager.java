// Stand-in for Play Core's in-app update manager (AppUpdateManager), as this app calls it.
package app.appupdate;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

import app.installstate.StateListener;

/** The app's entry to the update service, with the listeners registered for install states. */
public final class UpdateManager {
    public final Context context;
    public final UpdateService service;
    public final ListenerRegistry listenerRegistry = new ListenerRegistry();

    public UpdateManager(Context context, UpdateService service) {
        this.context = context;
        this.service = service;
    }

    /** The install state listeners. */
    public static final class ListenerRegistry {
        public final Set<StateListener> listeners = new HashSet<>();

        public synchronized void register(StateListener listener) {
            listeners.add(listener);
        }
    }
}
