// Stand-in for the Google Mobile Ads SDK's settings service (the remote end of MobileAds.initialize), as this app calls it.
package adsclient;

import android.os.RemoteException;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.sa;

import java.util.Map;

import p2.AdsStandIn;
import t2.a_2;
import t2.b_2;

/** The settings service. With no mediation adapters, initializing only starts the SDK itself. */
public final class AdsService {
    private InitListener initListener;

    public void setInitListener(InitListener initListener) throws RemoteException {
        this.initListener = initListener;
    }

    /** Takes the mediation adapter creator; the stand-in has no adapters for it to create. */
    public void setAdsSettingsParcel(sa adapterCreator) throws RemoteException {
    }

    /** Takes the request configuration; the stand-in's ads have no targeting it could change. */
    public void setRequestConfiguration(RequestConfigParcel configuration) throws RemoteException {
    }

    /** Initializes; the listener hears on the main thread that the SDK is ready and how long it took. */
    public void initialize() {
        long start = SystemClock.elapsedRealtime();
        AdsStandIn.post(() -> initListener.onComplete(new b_2(Map.of("com.google.android.gms.ads.MobileAds",
                new a_2("Ready", (int) (SystemClock.elapsedRealtime() - start))))));
    }
}
