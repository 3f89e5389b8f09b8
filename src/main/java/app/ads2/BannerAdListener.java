/*
 * Runs the first two steps of a banner fallback chain, chosen by floor. On success the loaded view
 * is added to the container and SplashActivity.isAdShowable is set. On failure, a() is called on
 * the failed view, and a new view is built from the container's context with the next ad unit
 * string. That view is loaded with a request from the shared builder and given the next listener.
 * Floor 0 falls back to admob_banner_medium with a floor 1 listener of this class, and any other
 * floor falls back to admob_banner_normal with an AdLoadListener, which ends the chain.
 */
package app.ads2;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import callbacks.BannerCallback;

import com.drararia.fingerprintanimationlive.Activities.SplashActivity;
import com.drararia.fingerprintanimationlive.R;

import p2.k_2;

public final class BannerAdListener extends p2.c_2 {
    /**
     * The builder is reused to make a fresh p2.f_2 request for each fallback view.
     */
    public final adrequest.AdRequestBuilder adSize;
    public final FrameLayout container;
    /**
     * The view this listener watches: it is added to the container on success, and a() is called
     * on it on failure.
     */
    public final p2.h_2 adRequest;
    public final p2.g_2 adSizeConfig;
    public final BannerCallback splashCallback;
    /**
     * 0 for the first attempt and any other value for the second; it picks both the next ad unit
     * and the log text.
     */
    public final int floor;

    public BannerAdListener(p2.h_2 adRequest,
                            FrameLayout container,
                            adrequest.AdRequestBuilder adSize, p2.g_2 adSizeConfig, BannerCallback splashCallback, int i) {
        this.floor = i;
        this.adRequest = adRequest;
        this.container = container;
        this.adSize = adSize;
        this.adSizeConfig = adSizeConfig;
        this.splashCallback = splashCallback;
    }

    @Override
    public final void b(k_2 loadAdError) {
        FrameLayout container;
        switch (this.floor) {
            case 0:
                container = this.container;
                this.adRequest.a();
                Log.e("775_bannerAd", loadAdError.b);
                // The replacement view is created from the container's context but not added to
                // it; the next listener adds it only when it loads.
                p2.h_2 adView = new p2.h_2(container.getContext());
                p2.g_2 fallbackSizeConfig = this.adSizeConfig;
                adView.setAdSize(fallbackSizeConfig);
                adView.setAdUnitId(container.getContext()
                        .getResources().getString(R.string.admob_banner_medium));
                adrequest.AdRequestBuilder adSize = this.adSize;
                // getClass() throws NullPointerException here if the builder is null, before any
                // request is made.
                adSize.getClass();
                p2.f_2 request = new p2.f_2(adSize);
                adView.b(request);
                // Trace: when floor 0 fails, this view loads admob_banner_medium under floor 1. If
                // that also fails, the default branch below loads admob_banner_normal under
                // AdLoadListener.
                adView.setAdListener(new BannerAdListener(adView, container, adSize, fallbackSizeConfig, this.splashCallback, 1));
                break;

            default:
                container = this.container;
                this.adRequest.a();
                Log.e("775_bannerAd", loadAdError.b);

                adView = new p2.h_2(container.getContext());
                adView.setAdSize(this.adSizeConfig);
                adView.setAdUnitId(container.getContext()
                        .getResources().getString(R.string.admob_banner_normal));
                adSize = this.adSize;
                adSize.getClass();
                request = new p2.f_2(adSize);
                adView.b(request);
                adView.setAdListener(new AdLoadListener(adView, this.splashCallback, container));
                break;
        }
    }

    @Override
    public final void f() {
        switch (this.floor) {
            case 0:
                FrameLayout container = this.container;
                ViewGroup adView = this.adRequest;

                container.addView(adView);
                if (this.splashCallback != null) {
                    ((SplashActivity) splashCallback).isAdShowable = true;
                }
                Log.d("775_bannerAd", "High floor banner loaded");
                break;
            default:
                container = this.container;
                adView = this.adRequest;

                container.addView(adView);
                if (this.splashCallback != null) {
                    ((SplashActivity) splashCallback).isAdShowable = true;
                }
                Log.d("775_bannerAd", "Medium floor banner loaded");
        }
    }
}
