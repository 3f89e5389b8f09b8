/*
 * Acts in one of two modes fixed by the constructor: adType 0 handles the last step of a banner
 * load chain, and adType 1 passes load events from an F0_2 owner on to a delegate. In mode 0, a
 * successful load adds the held view to the FrameLayout container, and a failure calls a() on that
 * view. Both outcomes then set isAdShowable on the SplashActivity callback when there is one. In
 * mode 1, b and f first pass the result of the owner's remote p() call to the owner's c.V and then
 * forward to delegate under the lock object; the other callbacks only forward.
 */
package app.ads2;

import android.os.RemoteException;
import android.util.Log;
import android.widget.FrameLayout;

import callbacks.BannerCallback;

import com.drararia.fingerprintanimationlive.Activities.SplashActivity;
import com.google.android.gms.internal.ads.Ud;

import p2.k_2;

import v2.F0_2;
import v2.I_2;
import v2.y0_2;

public final class AdLoadListener extends p2.c_2 {
    /**
     * In mode 0 this holds the callback, and b and f cast it, so a non-null value must be a
     * SplashActivity. In mode 1 it starts null, so forwarding does nothing until something assigns
     * it, and every mode 1 read happens while holding adViewOrLock.
     */
    public Object delegate;
    /**
     * A FrameLayout in mode 0, which receives the view on success, and the F0_2 owner in mode 1.
     */
    public final Object container;
    // Holds the banner view for type 0 and the lock for type 1
    public final Object adViewOrLock;
    /**
     * Set to 0 by the banner constructor and to 1 by the owner constructor, and never changed
     * afterwards.
     */
    public final int adType;

    public AdLoadListener(p2.h_2 adView,
                          BannerCallback splashCallback,
                          FrameLayout container) {
        this.adType = 0;
        this.adViewOrLock = adView;
        this.delegate = splashCallback;
        this.container = container;
    }

    public AdLoadListener(F0_2 owner) {
        this.adType = 1;
        this.container = owner;
        // A fresh object used only as the lock around delegate reads in mode 1.
        this.adViewOrLock = new Object();
    }

    @Override
    public final void a() {
        // Mode 0 ignores this event; mode 1 forwards it under the lock.
        switch (this.adType) {
            case 1:
                Object obj = this.adViewOrLock;
                synchronized (obj) {
                    p2.c_2 listener = (p2.c_2) this.delegate;
                    if (listener != null) {
                        listener.a();
                    }
                }
                break;
        }

    }

    @Override
    public final void b(k_2 loadAdError) {
        switch (this.adType) {
            case 0:
                ((p2.h_2) this.adViewOrLock).a();
                Log.e("775_bannerAd", loadAdError.b);
                Object callback = this.delegate;
                if (callback != null) {
                    ((SplashActivity) callback).isAdShowable = true;
                }
                break;

            default:
                F0_2 owner = (F0_2) this.container;
                h.g_2 target = owner.c;
                I_2 remote = owner.i;
                y0_2 result = null;
                // A null owner.i skips the call and V receives null; a RemoteException is logged
                // through Ud.i and also leaves result null.
                if (remote != null) {
                    try {
                        result = remote.p();
                    } catch (RemoteException e) {
                        Ud.i("#007 Could not call remote method.", e);
                    }
                }
                // The owner's c.V is updated before the delegate hears of the failure, and outside
                // the lock.
                target.V(result);
                Object obj2 = this.adViewOrLock;
                synchronized(obj2) {
                    // Copied to a local so that the null check and the call use the same value.
                    p2.c_2 listener = (p2.c_2) this.delegate;
                    if (listener != null) {
                        listener.b(loadAdError);
                    }
                }

        }
    }

    @Override
    public final void d() {
        // d, i and onAdClicked follow the same pattern as a: they do nothing in mode 0 and forward
        // under the lock in mode 1.
        switch (this.adType) {
            case 1:
                Object obj = this.adViewOrLock;
                synchronized (obj) {
                    p2.c_2 listener = (p2.c_2) this.delegate;
                    if (listener != null) {
                        listener.d();
                    }
                }
                break;
        }
    }

    @Override
    public final void f() {
        switch (this.adType) {
            case 0:
                ((FrameLayout) this.container).addView((p2.h_2) this.adViewOrLock);
                Object callback = this.delegate;
                if (callback != null) {
                    ((SplashActivity) callback).isAdShowable = true;
                }
                Log.d("775_bannerAd", "Normal floor banner loaded");
                break;

            default:
                F0_2 owner = (F0_2) this.container;
                h.g_2 target = owner.c;
                I_2 remote = owner.i;
                y0_2 result = null;
                if (remote != null) {
                    try {
                        result = remote.p();
                    } catch (RemoteException e) {
                        Ud.i("#007 Could not call remote method.", e);
                    }
                }
                // Same remote lookup as in b: V receives the result of p(), or null when the owner
                // has no remote or the call fails.
                target.V(result);
                Object obj = this.adViewOrLock;
                synchronized (obj) {
                    p2.c_2 listener = (p2.c_2) this.delegate;
                    if (listener != null) listener.f();

                }
                break;
        }
    }

    @Override
    public final void i() {
        switch (this.adType) {
            case 1:
                Object obj = this.adViewOrLock;
                synchronized (obj) {
                    p2.c_2 listener = (p2.c_2) this.delegate;
                    if (listener != null) listener.i();

                }
                break;
        }
    }

    @Override
    public final void onAdClicked() {
        switch (this.adType) {
            case 1:
                Object obj = this.adViewOrLock;
                synchronized (obj) {
                    p2.c_2 listener = (p2.c_2) this.delegate;
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }
                break;
        }
    }

}
