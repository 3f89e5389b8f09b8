/*
 * Shows a no-internet screen and waits for a default network. When the system reports one, the
 * callback sets the shared online flag once, swaps the no-internet layout for the connected one,
 * shows a toast and, after 3000 ms, runs an ActivityTask for this activity. Registering in
 * onCreate and unregistering in onDestroy tie the callback to this screen's lifetime.
 */
package com.drararia.fingerprintanimationlive.Activities;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import barconfig.BarInsets;
import barconfig.BarParams;

import com.drararia.fingerprintanimationlive.Ads.AppControllerGgl;
import com.drararia.fingerprintanimationlive.R;

import compat.BarStyler;
import androidx.appcompat.app.AppCompatActivity;

import systembar.SystemBars;

import tasks.ActivityTask;

public class NetCheckActivity extends AppCompatActivity {
    /**
     * Found in onCreate; onInternetConnected looks them up again only if they are still null.
     */
    public ConstraintLayout no_internet_layout, layConnected;
    /**
     * Tells this screen, on its own thread, when the device has a network again. The first one
     * marks the app as online, so the splash started next goes on; later changes start nothing.
     */
    public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            runOnUiThread(() -> {
                if (!AppControllerGgl.isNetworkAvailable) {
                    AppControllerGgl.isNetworkAvailable = true;
                    onInternetConnected(NetCheckActivity.this);
                }
            });
        }
    };

    /**
     * Back does nothing on this screen.
     */
    @Override
    public final void onBackPressed() {
    }

    /**
     * Sets the bars to not full screen, resets insets to no flags with -1 start and end, and hides
     * navigation, then registers the default-network callback, which also reports a network that
     * is already present.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_check);
        this.no_internet_layout = (ConstraintLayout) findViewById(R.id.constraint_no_internet);
        this.layConnected = (ConstraintLayout) findViewById(R.id.layout_connected);
        BarStyler barStyler = SystemBars.with(this);
        Object params = barStyler.params;
        ((BarParams) params).fullScreen = false;
        BarParams barParams = (BarParams) params;
        barParams.fullScreen = false;
        BarInsets barInsets = barParams.insets;
        barInsets.flags = 0;
        barInsets.start = -1;
        barInsets.end = -1;
        ((BarParams) params).showNavigation = false;
        barStyler.apply();
        ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).registerDefaultNetworkCallback(networkCallback);
    }

    /**
     * Unregistering stops callbacks from reaching a destroyed screen.
     */
    @Override
    public final void onDestroy() {
        ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).unregisterNetworkCallback(networkCallback);
        super.onDestroy();
    }

    /**
     * Does nothing for a null activity. The no-argument Handler uses the calling thread's looper;
     * the network callback calls this on the UI thread, so the task also runs there after 3000 ms.
     */
    public final void onInternetConnected(Activity activity) {

        if (activity != null) {
            if (layConnected == null) {
                layConnected = activity.findViewById(R.id.layout_connected);
            }
            if (no_internet_layout == null) {
                no_internet_layout = activity.findViewById(R.id.constraint_no_internet);
            }
            ConstraintLayout constraintLayout = layConnected;
            if (constraintLayout != null) {
                constraintLayout.setVisibility(View.VISIBLE);
            }
            ConstraintLayout constraintLayout2 = no_internet_layout;
            if (constraintLayout2 != null) {
                constraintLayout2.setVisibility(View.GONE);
            }
            new Handler().postDelayed(new ActivityTask(activity, 1), 3000L);
            Toast.makeText(activity, "Internet Connected", Toast.LENGTH_SHORT).show();
        }
    }

}
