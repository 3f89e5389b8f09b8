/*
 * Application subclass that reads the stored in-app purchase flag at startup, records the app name
 * and network state in static fields, and sets up the ads service only for users who have not
 * purchased. The static fields are state shared with the static helpers. showConsentDialog and
 * loadBannerAd both do nothing once isInAppPurchased is true, so onCreate has to run before them
 * for the flag to match the stored preference. loadBannerAd works out a banner width and height in
 * dp from the display metrics and passes them to createBannerAd. createBannerAd builds the view,
 * issues the request and attaches a listener that receives the container. showConsentDialog shows
 * a full-screen dialog that cannot be cancelled, then passes the privacy policy link string, a
 * request and a listener holding that dialog to a_2.a.
 */
package com.drararia.fingerprintanimationlive.Ads;

import F0.w_2;

import app.listeners.AdDismissCallback;

import app.ads2.AdapterLogger;
import app.ads2.AdsBootstrap;
import app.ads2.AdsConfigReset;
import app.ads2.BannerAdListener;
import app.ads2.HighFloorInterstitialListener;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.RemoteException;
import android.renderscript.RenderScript;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import adrequest.AdRequestBuilder;

import com.drararia.fingerprintanimationlive.MainActivity;
import com.drararia.fingerprintanimationlive.R;
import com.google.android.gms.internal.ads.A7;
import com.google.android.gms.internal.ads.Ix;
import com.google.android.gms.internal.ads.Pd;
import com.google.android.gms.internal.ads.Rd;
import com.google.android.gms.internal.ads.Ud;
import com.google.android.gms.internal.ads.Z6;
import com.google.android.gms.internal.ads.d7;
import com.google.android.gms.internal.ads.sa;
import com.google.firebase.analytics.FirebaseAnalytics;

import startup.LegacyInitializer;

import java.util.ArrayList;
import java.util.List;

import p2.f_2;
import p2.h_2;
import p2.g_2;
import p2.p_2;

import bindings.ViewBindings;

import appinit.ContextInitializer;

import adsclient.AdsServiceManager;
import adsclient.InitListener;
import adsclient.InitTask;
import adsclient.RequestConfigParcel;
import adsclient.AdsSettings;

import y2.a_2;

public class AppControllerGgl extends Application {

    public static String appName;
    public static boolean isAdsEnabled;
    /**
     * Loaded from the "is_in_app_purchased" preference in onCreate. When it is true, onCreate
     * skips all ads setup and both static ad helpers return at once.
     */
    public static boolean isInAppPurchased;
    /**
     * Assigned in onCreate, so it is still null while the constructor runs.
     */
    public Context applicationContext;

    public static boolean isAdsAllowed = true;
    public static boolean isConsentShown;
    /**
     * Set once in onCreate from the active network's isConnected(). It is false when there is no
     * active network at all.
     */
    public static boolean isNetworkAvailable;

    /**
     * Runs before onCreate, so at this point applicationContext is null and the static flags still
     * hold their defaults.
     */
    public AppControllerGgl() {
        new LegacyInitializer(this, 4);
    }

    /**
     * Inflates the privacy layout and fails fast with a NullPointerException naming the ladPrivacy
     * resource if that ProgressBar is missing. The dialog is shown before a_2.a is called, and the
     * listener receives the dialog itself.
     */
    public static void showConsentDialog(Activity activity, AdDismissCallback adDismissCallback) {
        if(!isInAppPurchased) {

            // initialize layout
            View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_privacy_policy, null, false);

            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(R.id.ladPrivacy, inflate);

            if (progressBar == null) {
                String resourceName = inflate.getResources().getResourceName(R.id.ladPrivacy);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Assumes the root of dialog_privacy_policy is a ConstraintLayout; any other root type
            // throws ClassCastException here.
            ConstraintLayout constraintLayout1 = (ConstraintLayout) inflate;
            Dialog dialogPrivacy = new Dialog(activity);
            dialogPrivacy.setContentView(constraintLayout1);
            // Neither the back key nor a touch outside can close the dialog, so only code holding
            // the dialog reference can dismiss it. The listener built below is given that
            // reference.
            dialogPrivacy.setCancelable(false);
            dialogPrivacy.setCanceledOnTouchOutside(false);
            // getWindow() can return null, so the window is sized to MATCH_PARENT in both
            // directions and given a transparent ColorDrawable(0) background only when a window
            // exists.
            if (dialogPrivacy.getWindow() != null) {
                dialogPrivacy.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialogPrivacy.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
            dialogPrivacy.show();

            w_2 dismissCallback = adDismissCallback;
            // A null callback is replaced with AdsConfigReset(0), so the listener always receives
            // a non-null w_2.
            if (adDismissCallback == null) {
                dismissCallback = new AdsConfigReset(0);
            }

            AdRequestBuilder adRequestBuilder = new AdRequestBuilder(18);
            f_2 adRequest = new f_2(adRequestBuilder);

            // The same f_2 instance goes both to a_2.a and to the listener.
            a_2.a(activity, activity.getString(R.string.privacyPolicyLink), adRequest, new HighFloorInterstitialListener(dismissCallback,
                    dialogPrivacy, activity, adRequest));
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // These two calls run first, before any static state is read or set.
        ContextInitializer.initialize(this);
        FirebaseAnalytics.getInstance(this);

        // The static null check makes this block run once per process, and the RenderScript
        // instance is created only on that first pass.
        if (com.google.protobuf.h_2.b == null) {
            com.google.protobuf.h_2.b = new com.google.protobuf.h_2(16);
            RenderScript.create(getApplicationContext());
        }

        applicationContext = getApplicationContext();

        String packageName = applicationContext.getPackageName();
        appName = applicationContext.getString(R.string.app_name);
        // getActiveNetworkInfo() returns null when no network is active; the null check maps that
        // case to false instead of throwing.
        NetworkInfo network = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        isNetworkAvailable = network != null && network.isConnected();
        SharedPreferences pref = applicationContext.getSharedPreferences("in_app_purchased", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor edit = pref.edit();
        List<String> arrayList = new ArrayList<>();
        // Defaults to false when the key is absent, so a fresh install counts as not purchased and
        // gets ads setup.
        isInAppPurchased = pref.getBoolean("is_in_app_purchased", false);

        if (!isInAppPurchased) {
            // On API 28 and later, WebView data directories cannot be shared between processes.
            // Any process whose name differs from the package name gets its own suffix, and the
            // main process keeps the default directory.
            if (Build.VERSION.SDK_INT >= 28) {
                String processName = Application.getProcessName();
                if (!getPackageName().equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
            // The adapter setup runs before AdsBootstrap is created.
            initializeAdapter();
            new AdsBootstrap(this);
        }
    }


    /**
     * Initialization is guarded in two stages: a short check-and-mark under instance.lock, then
     * the actual setup under instance.initLock.
     */
    private void initializeAdapter() {
        final AdapterLogger adapterLogger = new AdapterLogger();
        AdsServiceManager instance = AdsServiceManager.getInstance();
        // There are three outcomes. If an initialization is already in progress, this logger joins
        // statusList and the method returns. If initialization is already done, the statuses are
        // logged right away. Otherwise this call sets initializing, so any later caller takes the
        // first branch.
        synchronized (instance.lock) {
            if (instance.initializing) {
                ((ArrayList) instance.statusList).add(adapterLogger);
                return;
            }
            if (instance.initialized) {
                AdapterLogger.logAdapterStatuses(instance.getInitStatuses());
                return;
            }
            instance.initializing = true;
            ((ArrayList) instance.statusList).add(adapterLogger);
        }
        synchronized (instance.initLock) {
            try {
                // A RemoteException from any of these service calls skips the rest of this try
                // block. It is logged, and execution still continues to the flag checks below.
                instance.registerContext(this);
                instance.service.setInitListener(new InitListener(instance));
                instance.service.setAdsSettingsParcel(new sa());
                p_2 requestConfiguration = instance.requestConfig;
                // The configuration is pushed only when a and b are not both -1. For example, a =
                // -1 and b = 0 is still pushed. A failure here is logged and not rethrown.
                if (!(requestConfiguration.a == -1 && requestConfiguration.b == -1)) {
                    try {
                        instance.service.setRequestConfiguration(new RequestConfigParcel(requestConfiguration));
                    } catch (RemoteException e) {
                        Ud.e("Unable to set request configuration parcel.", e);
                    }
                }
            } catch (RemoteException e) {
                Ud.h("MobileAdsSettingManager initialization failed", e);
            }
            Context context = this;
            d7.a(context);
            // Both branches check the same d7.y9 flag. A7.a sends the work to Pd.a as InitTask
            // mode 0, A7.b sends it to Pd.b as mode 1, and each returns early. If neither is set,
            // initialization falls through to the calling thread. Tasks handed to an executor run
            // without initLock once this method returns.
            if ((Boolean) A7.a.getValue()) {
                Z6 adsFlagKey = d7.y9;
                AdsSettings settings = AdsSettings.INSTANCE;
                if ((Boolean) settings.flags.getFlag(adsFlagKey)) {
                    Ud.b("Initializing on bg thread");
                    Pd.a.execute(new InitTask(instance, this, 0));
                    return;
                }
            }
            if ((Boolean) A7.b.getValue()) {
                Z6 otherKey = d7.y9;
                AdsSettings otherSettings = AdsSettings.INSTANCE;
                if ((Boolean) otherSettings.flags.getFlag(otherKey)) {
                    Pd.b.execute(new InitTask(instance, this, 1));
                    return;
                }
            }
            Ud.b("Initializing on calling thread");
            instance.initializeOnCaller(this);
        }
    }

    /**
     * The width comes from the window's display and the height cap from the resources' display
     * metrics. Both are in dp.
     */
    public static void loadBannerAd(MainActivity activity, FrameLayout adContainer) {
        if (!isInAppPurchased) {

            AdRequestBuilder adIDsAndRequestBuilder = new AdRequestBuilder(18);
            // The timeout is set on the builder's params before any request is built from it, so
            // every f_2 made from this builder carries it.
            adIDsAndRequestBuilder.params.timeout = 6000;

            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            int widthpix = displayMetrics.widthPixels;
            float density = displayMetrics.density;
            float adWidthPixels = widthpix;
            // Pixels are converted to dp by truncation. For example, 1080 px at density 2.75 gives
            // 392.7, which becomes 392.
            int adWidth = (int) (adWidthPixels / density);

            g_2 adSize = g_2.i;
            Ix adsGlobalInfo = Rd.b;

            // screen height in dp, or -1 when it can't be read
            Resources resources = (activity.getApplicationContext() != null ? activity.getApplicationContext() : activity).getResources();
            DisplayMetrics screenMetrics;
            int maxHeight;
            if (resources != null && (screenMetrics = resources.getDisplayMetrics()) != null
                    && resources.getConfiguration() != null) {
                maxHeight = Math.round(screenMetrics.heightPixels / screenMetrics.density);
            } else {
                maxHeight = -1;
            }
            // When the screen height cannot be read, the fixed g_2.m is used instead of a computed
            // size.
            if (maxHeight == -1) {
                adSize = g_2.m;
            } else {
                // A base height is chosen by width band: above 655 it is scaled from 728x90, 633
                // to 655 gives 81, 527 to 632 is scaled from 468x60, 433 to 526 gives 68, and
                // anything smaller is scaled from 320x50. The result is capped at min(90, 15% of
                // screen height) and floored at 50. For width 392 and height 851:
                // round(392/320*50) is 61, the cap is min(90, 128), which is 90, so the height is
                // 61.
                int adaptiveHeightLeaderboard = Math.max(Math.min(adWidth > 655 ? Math.round((adWidth / 728f) * 90) : adWidth > 632 ? 81 : adWidth > 526 ? Math.round((adWidth / 468f) * 60) : adWidth > 432 ? 68 : Math.round((adWidth / 320f) * 50), Math.min(90, Math.round(maxHeight * 0.15f))), 50);
                adSize = new g_2(adWidth, adaptiveHeightLeaderboard);
            }
            adSize.d = true;


            createBannerAd(adContainer, adIDsAndRequestBuilder, adSize);
        }
    }


    /**
     * The view is created on the container's context and gets its unit ID from banner_ID_5. It is
     * not added to adContainer here; the view, container, builder and size are all handed to
     * BannerAdListener.
     */
    public static void createBannerAd(FrameLayout adContainer, AdRequestBuilder adRequestBuilder, g_2 adSize) {

        h_2 adView = new h_2(adContainer.getContext());
        adView.setAdSize(adSize);
        String adId = adContainer.getContext().getResources().getString(R.string.banner_ID_5);
        adView.setAdUnitId(adId);
        // The request is issued before the listener is attached.
        adView.b(new f_2(adRequestBuilder));
        BannerAdListener bannerAdListener = new BannerAdListener(adView, adContainer, adRequestBuilder, adSize, null, 0);
        adView.setAdListener(bannerAdListener);
    }
}
