/*
 * Reads the active network's connection, validation, metering and roaming into a NetworkState. It
 * reads all four again whenever the default network's capabilities change or the network is lost,
 * and setState drops the new read if nothing changed.
 */
package app.constraints;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

/** Tracks the state of the active network (a NetworkState) through the default network callback. */
public class NetworkStateTracker extends ConstraintTracker {
    private final ConnectivityManager connectivity;

    /**
     * Both callbacks ignore their arguments and query the active network afresh, so the state
     * follows the current default network and not the one named in the event.
     */
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
            setState(getInitialState());
        }

        @Override
        public void onLost(Network network) {
            setState(getInitialState());
        }
    };

    public NetworkStateTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
        // Looked up from the application context that the base constructor stored.
        connectivity = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public Object getInitialState() {
        // With no active network, info and capabilities come back null and read as not connected,
        // not validated and isNotRoaming false; metering is asked of the manager directly.
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        return new NetworkState(info != null && info.isConnected(),
                capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED),
                connectivity.isActiveNetworkMetered(),
                info != null && !info.isRoaming());
    }

    @Override
    public void startTracking() {
        // Registering starts tracking; stopTracking unregisters this same callback object.
        connectivity.registerDefaultNetworkCallback(callback);
    }

    @Override
    public void stopTracking() {
        connectivity.unregisterNetworkCallback(callback);
    }
}
