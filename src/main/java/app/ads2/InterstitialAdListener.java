/*
 * Handles the medium and normal steps of two interstitial fallback chains, reaching back through
 * delegate to the first listener's w_2 object, activity, size config and, where there is one,
 * dialog. Floors 1 and 0 serve a chain started by HighFloorInterstitialListener, and floors 3 and
 * 2 serve one started by InterstitialFallbackListener. When an ad loads, it is shown the same way
 * the first listener would show it. A failure at floor 1 or 3 requests inter_normal with floor 0
 * or 2, and a failure at floor 0 or 2 shows a "No Ad Available" toast and stops.
 */
package app.ads2;

import D5.s_2;

import F0.w_2;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.drararia.fingerprintanimationlive.Ads.AppControllerGgl;
import com.drararia.fingerprintanimationlive.R;

import p2.k_2;

public final class InterstitialAdListener extends s_2 {
    /**
     * At floors 1 and 3 this is the chain's first listener; at floors 0 and 2 it is the previous
     * InterstitialAdListener, whose own delegate is the first listener.
     */
    public final s_2 delegate;
    /**
     * The casts below depend on this value: 0 and 1 expect a HighFloorInterstitialListener at the
     * end of the chain, and 2 or any other value expect an InterstitialFallbackListener.
     */
    public final int floor;

    public InterstitialAdListener(s_2 adListener, int i) {
        this.floor = i;
        this.delegate = adListener;
    }

    public final void onAdLoaded(y2.a_2 ad) {
        switch (this.floor) {
            case 0:
                Log.i("779_interNormal_", "onAdLoaded");
                // Two hops back: this.delegate is the floor 1 listener, and its delegate is the
                // HighFloorInterstitialListener that holds the dialog.
                s_2 delegate = ((InterstitialAdListener) this.delegate).delegate;
                ad.b(((HighFloorInterstitialListener) delegate).adRequest);
                ((HighFloorInterstitialListener) delegate).dialog.dismiss();

                Activity activity = ((HighFloorInterstitialListener) delegate).activity;
                // The dialog is dismissed before c is called with the activity, and isConsentShown
                // is set only after that call.
                ad.c(activity);
                AppControllerGgl.isConsentShown = true;
                break;

            case 1:
                Log.i("779_interMediumFloor_", "onAdLoaded");

                delegate = this.delegate;
                ad.b(((HighFloorInterstitialListener) delegate).adRequest);
                ((HighFloorInterstitialListener) delegate).dialog.dismiss();

                activity = ((HighFloorInterstitialListener) delegate).activity;
                ad.c(activity);
                AppControllerGgl.isConsentShown = true;
                break;

            case 2:
                Log.i("779_interNormal_", "onAdLoaded");

                delegate = ((InterstitialAdListener) this.delegate).delegate;
                // InterstitialFallbackListener keeps its fields as Object, so each one is cast
                // back here.
                ad.b((w_2) ((InterstitialFallbackListener) delegate).adRequest);

                activity = (Activity) ((InterstitialFallbackListener) delegate).activity;
                ad.c(activity);
                AppControllerGgl.isConsentShown = true;
                break;

            default:
                Log.i("779_interMediumFloor_", "onAdLoaded");

                delegate = this.delegate;
                ad.b((w_2) ((InterstitialFallbackListener) delegate).adRequest);

                activity = (Activity) ((InterstitialFallbackListener) delegate).activity;
                ad.c(activity);
                AppControllerGgl.isConsentShown = true;

        }
    }

    @Override
    public final void k(k_2 loadAdError) {
        switch (this.floor) {
            case 0:
                Log.i("779_interNormal_", loadAdError.b);
                s_2 delegate = ((InterstitialAdListener) this.delegate).delegate;
                ((HighFloorInterstitialListener) delegate).dialog.dismiss();

                Activity activity = ((HighFloorInterstitialListener) delegate).activity;
                // End of the chain: after the dialog is dismissed, the user sees only this toast.
                Toast.makeText(activity, "No Ad Available", Toast.LENGTH_SHORT).show();

                break;
            case 1:
                Log.i("779_interMediumFloor_", loadAdError.b);

                delegate = this.delegate;
                activity = ((HighFloorInterstitialListener) delegate).activity;
                String str = activity.getString(R.string.inter_normal);

                // Passes this floor 1 listener as the delegate, so the floor 0 listener finds the
                // first listener at this.delegate.delegate.
                s_2 adListener = new InterstitialAdListener(this, 0);
                y2.a_2.a(activity, str, ((HighFloorInterstitialListener) delegate).adSizeConfig, adListener);
                break;
            case 2:
                Log.i("779_interNormal_", loadAdError.b);

                delegate = ((InterstitialAdListener) this.delegate).delegate;

                activity = (Activity) ((InterstitialFallbackListener) delegate).activity;

                Toast.makeText(activity, "No Ad Available", Toast.LENGTH_SHORT).show();

                break;

            default:
                Log.i("779_interMediumFloor_", loadAdError.b);

                delegate = this.delegate;
                activity = (Activity) ((InterstitialFallbackListener) delegate).activity;

                str = activity.getString(R.string.inter_normal);
                // Same pattern for the other chain: the floor 2 listener reaches the
                // InterstitialFallbackListener through this listener.
                adListener = new InterstitialAdListener(this, 2);

                y2.a_2.a(activity, str, (p2.f_2) ((InterstitialFallbackListener) delegate).adSizeConfig, adListener);
                break;
        }
    }

    @Override
    public final void l(Object noname) {
        switch (this.floor) {
            case 0:
                onAdLoaded((y2.a_2)noname);
                break;

            case 1:
                onAdLoaded((y2.a_2)noname);
                break;

            case 2:
                onAdLoaded((y2.a_2)noname);
                break;

            default:
                onAdLoaded((y2.a_2)noname);
                break;

        }
    }

}
