package M0;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

/** Tracks the state of the active network (a K0.a_2) through the default network callback. */
public class f_2 extends d_2 {
    private final ConnectivityManager connectivity;

    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
            setState(a());
        }

        @Override
        public void onLost(Network network) {
            setState(a());
        }
    };

    public f_2(Context context, R0.a_2 taskExecutor) {
        super(context, taskExecutor);
        connectivity = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public Object a() {
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        return new K0.a_2(info != null && info.isConnected(),
                capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED),
                connectivity.isActiveNetworkMetered(),
                info != null && !info.isRoaming());
    }

    @Override
    public void d() {
        connectivity.registerDefaultNetworkCallback(callback);
    }

    @Override
    public void stopTracking() {
        connectivity.unregisterNetworkCallback(callback);
    }
}
