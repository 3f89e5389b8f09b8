/*
 * Reacts to full-screen ad events in one of two modes fixed by the constructor. Mode 0 is built
 * from a wallpaper preview activity and an activity. On dismissal or on a failure to show, it
 * shows a success message, finishes the activity and clears AppControllerGgl.isConsentShown. Mode
 * 1 is built from an adapter and a mediation listener; it casts the listener to Lf and calls h()
 * on dismissal and p() on show. The fields target and activity hold different types per mode, so
 * each cast is only valid for its own mode.
 */
package app.listeners;

import android.app.Activity;

import com.drararia.fingerprintanimationlive.Activities.FinalWallpaperPreviewActivity;
import com.drararia.fingerprintanimationlive.Ads.AppControllerGgl;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Lf;

import app.adsdk.AdFailure;
import app.callbacks.ContentCallback;
import app.mediation.MediationListener;

public final class AdDismissCallback extends ContentCallback {
    public final int mode;
    public final Object target;
    public final Object activity;

    public AdDismissCallback(FinalWallpaperPreviewActivity finalWallpaperPreviewActivity, Activity activity) {
        super(1);
        this.mode = 0;
        this.target = finalWallpaperPreviewActivity;
        this.activity = activity;
    }

    public AdDismissCallback(AbstractAdViewAdapter abstractAdViewAdapter, MediationListener mediationListener) {
        super(1);
        this.mode = 1;
        // Mode 1 stores the adapter in activity and the listener in target, the reverse of mode
        // 0's pairing; no method here reads the adapter.
        this.activity = abstractAdViewAdapter;
        this.target = mediationListener;
    }

    @Override // ContentCallback
    public final void onAdDismissed() {
        int mode = this.mode;
        Object obj = target;
        switch (mode) {
            case 0:
                ((FinalWallpaperPreviewActivity) obj).showMessage("Wallpaper settings has successfully Updated.");
                ((Activity) activity).finish();
                AppControllerGgl.isConsentShown = false;
                return;
            default:
                ((Lf) ((MediationListener) obj)).h();
                return;
        }
    }

    @Override // ContentCallback
    public final void onAdFailedToShow(AdFailure failure) {
        switch (this.mode) {
            case 0:
                ((FinalWallpaperPreviewActivity) this.target).showMessage("Wallpaper settings has successfully Updated.");
                AppControllerGgl.isConsentShown = false;
                ((Activity) this.activity).finish();
                return;
            // Mode 1 ignores failures to show; only dismissal and show reach its listener.
            default:
                return;
        }
    }

    @Override // ContentCallback
    public final void onAdShown() {
        switch (this.mode) {
            case 1:
                ((Lf) ((MediationListener) this.target)).p();
                return;
            default:
                return;
        }
    }
}
