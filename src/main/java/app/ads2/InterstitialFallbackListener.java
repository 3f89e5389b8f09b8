/*
 * Serves two unrelated roles chosen by the constructor and stores their values in shared Object
 * fields. With floor 0 it starts an interstitial chain that has no dialog. On load it passes the
 * w_2 to the ad's b, sets isConsentShown and calls c with the activity; on failure it requests
 * inter_medium with an InterstitialAdListener of floor 3. With floor 1 it forwards the loaded ad,
 * or the error converted by vo.l4, to the vo object together with the stored strings.
 */
package app.ads2;

import D5.s_2;

import F0.w_2;

import android.app.Activity;
import android.util.Log;

import com.drararia.fingerprintanimationlive.Ads.AppControllerGgl;
import com.drararia.fingerprintanimationlive.R;
import com.google.android.gms.internal.ads.vo;

import p2.k_2;

public final class InterstitialFallbackListener extends s_2 {
    public final int floor;
    /**
     * The w_2 passed to the ad in floor 0, and the adUnitName string in floor 1.
     */
    public final Object adRequest;
    /**
     * The Activity in floor 0, and the lastPriorityName string in floor 1.
     */
    public final Object activity;
    /**
     * The p2.f_2 size config in floor 0, and the vo object that receives results in floor 1.
     */
    public final Object adSizeConfig;

    public InterstitialFallbackListener(w_2 adRequest,
                                        Activity activity,
                                        p2.f_2 adSize
    ) {
        floor = 0;
        this.adRequest = adRequest;
        this.activity = activity;
        this.adSizeConfig = adSize;
    }

    public InterstitialFallbackListener(vo obj, String adUnitName, String lastPriorityName) {
        floor = 1;
        this.adSizeConfig = obj;
        this.adRequest = adUnitName;
        this.activity = lastPriorityName;
    }

    @Override
    public final void l(Object noname) {
        switch (floor) {
            case 0:
                Log.d("779_interHighFloor_", "onAdLoaded");
                ((y2.a_2) noname).b((w_2) this.adRequest);
                AppControllerGgl.isConsentShown = true;
                ((y2.a_2) noname).c((Activity) this.activity);
                break;

            default:
                ((vo) adSizeConfig).i4((y2.a_2) noname, (String) adRequest, (String) activity);

        }
    }

    @Override
    public final void k(k_2 loadAdError) {
        switch (floor) {
            case 0:
                Log.e("779_interHighFloor_", loadAdError.b);
                Activity dialog = ((Activity) this.activity);
                String str = dialog.getString(R.string.inter_medium);
                s_2 adListener = new InterstitialAdListener(this, 3);
                p2.f_2 adSizeConfig = (p2.f_2) (this.adSizeConfig);

                y2.a_2.a(dialog, str, adSizeConfig, adListener);
                break;

            default:
                ((vo) this.adSizeConfig).m4(vo.l4(loadAdError), (String) activity);
        }
    }

}
