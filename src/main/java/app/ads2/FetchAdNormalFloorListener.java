/*
 * Last step of the app-open fallback chain: on success it stores the ad and its load time in the
 * shared AdHolder, and on failure it clears the ad and makes no further request.
 */
package app.ads2;

import D5.s_2;

import android.util.Log;

import com.google.android.gms.internal.ads.s5_2;

import java.util.Date;

import p2.k_2;

public final class FetchAdNormalFloorListener extends s_2 {
    public final AdHolder adHolder;

    public FetchAdNormalFloorListener(AdHolder adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public final void k(k_2 loadAdError) {
        adHolder.ad = null;
        Log.e("771_fetchAdNormalFloor", "Failed: " + loadAdError.b);
    }

    @Override
    public final void l(Object noname) {
        s5_2 ad = (s5_2) noname;
        adHolder.ad = ad;
        adHolder.loadTime = new Date().getTime();
        Log.d("771_fetchAdNormalFloor", "Succeed Normal ad loaded");
    }
}
