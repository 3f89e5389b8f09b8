/*
 * Stores a fetched ad and its load time in a shared AdHolder, falling back through ad units on
 * failure. Floor 0 is the first attempt. If it fails, the holder's ad is cleared and s5_2.b is
 * called on the holder's app with admob_app_open_medium and a floor 1 listener of this class. If
 * that also fails, the last try uses admob_app_open_normal with FetchAdNormalFloorListener. The
 * same adSizeConfig and AdHolder are passed along at every step.
 */
package app.ads2;

import D5.s_2;

import android.util.Log;

import com.drararia.fingerprintanimationlive.Ads.AppControllerGgl;
import com.drararia.fingerprintanimationlive.R;
import com.google.android.gms.internal.ads.s5_2;

import java.util.Date;

import p2.k_2;

public final class FetchAdHighFloorListener extends s_2 {
    public final AdHolder adHolder;
    public final p2.f_2 adSizeConfig;
    public final int floor;

    public FetchAdHighFloorListener(AdHolder adHolder, p2.f_2 adSizeConfig, int i) {
        this.floor = i;
        this.adHolder = adHolder;
        this.adSizeConfig = adSizeConfig;
    }

    public final void onAdFetched(s5_2 ad) {
        switch (floor) {
            case 0:
                adHolder.ad = ad;
                // Milliseconds since the epoch at the moment the ad arrives, not when the request
                // started.
                adHolder.loadTime = new Date().getTime();
                Log.d("771_fetchAdHighFloor", "Succeed High ad loaded");
                break;

            default:
                adHolder.ad = ad;
                adHolder.loadTime = new Date().getTime();
                Log.d("771_fetchAMediumFloor", "Succeed Medium ad loaded");
        }
    }

    @Override
    public final void l(Object noname) {
        switch (floor) {
            case 0:
                onAdFetched((s5_2)noname);
                break;

            default:
               onAdFetched((s5_2)noname);
        }
    }


    @Override
    public final void k(k_2 loadAdError) {
        switch (floor) {
            case 0:
                Log.e("771_fetchAdHighFloor", "Failed: " + loadAdError.b);
                // Cleared before the retry, so readers of the holder see no ad while the next
                // request runs.
                adHolder.ad = null;

                AppControllerGgl appController = adHolder.app;
                String str = appController.getString(R.string.admob_app_open_medium);
                s_2 adListener = new FetchAdHighFloorListener(adHolder, adSizeConfig, 1);
                s5_2.b(appController, str, this.adSizeConfig, adListener);
                break;

            default:
                Log.e("771_fetchAMediumFloor", "Failed: " + loadAdError.b);

                adHolder.ad = null;
                appController = adHolder.app;
                str = appController.getString(R.string.admob_app_open_normal);

                adListener = new FetchAdNormalFloorListener(adHolder);
                s5_2.b(appController, str, this.adSizeConfig,
                        adListener);
        }

    }
}
