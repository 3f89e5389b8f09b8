/*
 * Shows the splash screen, decides whether the app's data must be copied again into the external
 * cache, and moves on to the intro or home screen once loading and, for users without the in-app
 * purchase, ad consent are settled. onCreate binds the layout and compares the installed version
 * code with the stored one. It then either starts loadAllData on a background executor with a
 * main-thread handler, or marks the data as already loaded. The boolean fields are shared state
 * that moveToNextActivity checks together on each call, leaving the screen only when the required
 * ones hold. Consent is requested through the User Messaging Platform only when AppControllerGgl
 * reports no purchase.
 */
package com.drararia.fingerprintanimationlive.Activities;

import barconfig.BarInsets;
import barconfig.BarParams;

import binding.LayoutBinding;

import callbacks.SplashCallback;

import systembar.SystemBarStyler;
import systembar.SystemBars;

import app.listeners.ConsentFailureListener;
import app.listeners.ConsentInfoListener;
import app.listeners.ImageLoadTarget;
import app.listeners.SplashRunnable;
import app.tasks.DataInstallTask;

import prefs.PrefManager;

import bindings.ViewBindings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.drararia.fingerprintanimationlive.Ads.AppControllerGgl;
import com.drararia.fingerprintanimationlive.MainActivity;
import com.drararia.fingerprintanimationlive.R;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Splash screen that also acts as the SplashCallback, so the listeners and tasks it creates
 * receive this instance.
 */
public class SplashActivity extends MainActivity implements SplashCallback {

    /**
     * Returns false at once when the path does not exist. For a directory with entries, each child
     * is deleted and subdirectories are first emptied recursively, but the top directory itself is
     * kept; only an empty directory or a plain file is removed. Example: data/ holding a.json and
     * img/b.png deletes b.png, then img, then a.json, leaves data/ in place and returns true.
     */
    public static boolean deleteRecursively(File file) {
        boolean noFailures = true;

        if (!file.exists()) {
            return false;
        }

        if (file.isDirectory()) {
            // listFiles gives null on an I/O error; that case falls to the else branch and tries
            // to delete the directory itself.
            File[] subFiles = file.listFiles();
            if (subFiles != null && subFiles.length > 0) {
                for (File currentFile : subFiles) {
                    if (currentFile.isDirectory()) {
                        // Recursively delete subdirectory
                        noFailures &= deleteRecursively(currentFile);
                    }
                    // Runs for directories too: after the recursive call a subdirectory should be
                    // empty, so this removes it.
                    if (!currentFile.delete()) {
                        Log.w("deleteAll", "Failed to delete " + currentFile);
                        // A failure does not stop the loop; the remaining entries are still tried
                        // and false is returned at the end.
                        noFailures = false;
                    }
                }
            } else {
                // The current directory is empty
                if (!file.delete()) {
                    Log.w("deleteAll", "Failed to delete " + file);
                    return false;
                }
            }
        } else {
            // Delete the file
            if (!file.delete()) {
                Log.w("deleteAll", "Failed to delete " + file);
                return false;
            }
        }

        return noFailures;
    }

    public LayoutBinding binding;
    public PrefManager prefManager;

    /**
     * Alias for this, used as the Context for intents and preferences.
     */
    public final SplashActivity activity = this;
    /**
     * Installed version code, compared in onCreate with the stored APP_VERSION preference.
     */
    public int versionCode;
    /**
     * Set to true in onCreate when no reload is needed; moveToNextActivity only shows the loading
     * message while it is false.
     */
    public boolean dataLoaded = false;
    public boolean isAdShowable = true;
    /**
     * Both consent flags start false; moveToNextActivity needs them true, together with
     * isAdShowable, before an ad-enabled user can leave.
     */
    public boolean consentGranted = false;
    public boolean consentFormShown = false;


    /**
     * Builds a consent request that forces the EEA debug geography for the listed test device and
     * marks the user as not under the age of consent. It then asks UMP to refresh the consent
     * status. The outcome is handled by ConsentInfoListener, which gets this callback, the
     * activity and the ConsentInformation; any error goes to ConsentFailureListener.
     */
    public final void requestConsent(Activity activity) {
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activity)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("YOUR_TEST_DEVICE_HASHED_ID")
                .build();

        boolean underAgeOfConsent = false;
        ConsentRequestParameters request = new ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettings)
                .setTagForUnderAgeOfConsent(underAgeOfConsent)
                .build();

        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        consentInformation.requestConsentInfoUpdate(
                activity,
                request,
                new ConsentInfoListener(this , activity , consentInformation),
                new ConsentFailureListener(17));
    }


    public final void loadAllData(String dataPath) {
        // The asset's file name comes from a string resource, so it can change without touching
        // this code.
        String jsonFileName = getResources().getString(R.string.jsonFileName);
        AssetManager assets = getAssets();
        // A new single-thread executor is created per call and shut down after its task. The
        // handler is bound to the main looper, so anything posted to it runs on the UI thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new DataInstallTask(this, assets, jsonFileName, dataPath, handler, 2));
        // shutdown still lets the queued install task run to completion; it only refuses new
        // tasks, so the thread ends after the copy.
        executor.shutdown();
    }

    public final void moveToNextActivity(boolean isAdShow) {
        // Logs every flag that decides the branch taken below.
        Log.e("MoveToNExtActi__1", "mpo-=" + AppControllerGgl.isNetworkAvailable + "-=-" + dataLoaded + "-=-" + isAdShowable + "-=-" + consentGranted + "-=-" + consentFormShown);
        // Users with the purchase skip the network and consent checks and need only dataLoaded.
        if (!AppControllerGgl.isInAppPurchased) {
            if (!dataLoaded) {
                ((TextView) binding.statusText).setText("Loading Data Wait Please...");
                return;
            } else if (!AppControllerGgl.isNetworkAvailable) {
                ((TextView) binding.statusText).setText("App will not work without internet...");
                // The connection screen waits for a network; the splash goes no further. Later
                // calls find it finishing and open nothing again.
                if (!isFinishing()) {
                    startActivity(new Intent(activity, NetCheckActivity.class));
                    finish();
                }
                return;
            }

            // Ads are enabled, so leaving requires the data and all three flags. Otherwise the
            // activity stays and only the status text changes.
            if (isAdShowable && consentGranted && consentFormShown) {

                // The key defaults to true, so a missing preference counts as a first launch and
                // opens the intro screens instead of home.
                if (!prefManager.preferences.getBoolean("IsFirstTimeLaunch", true)) {
                    // isAdShow is passed through unchanged so the next screen receives the
                    // caller's choice.
                    startActivity(new Intent(activity, HomeActivity.class).putExtra("isAdShow", isAdShow));
                } else {
                    startActivity(new Intent(activity, IntroScreensActivity.class).putExtra("isAdShow", isAdShow));
                }

                finish();

            } else {
                ((TextView) binding.statusText).setText("This Action can contain Ads...");
            }
        } else {
            if (!dataLoaded) {
                ((TextView) binding.statusText).setText("Loading Data Wait Please...");
            } else {
                if (!prefManager.preferences.getBoolean("IsFirstTimeLaunch", true)) {
                    startActivity(new Intent(activity, HomeActivity.class).putExtra("isAdShow", isAdShow));
                } else {
                    startActivity(new Intent(activity, IntroScreensActivity.class).putExtra("isAdShow", isAdShow));
                }

                finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bind the splash layout views, failing on the first missing one
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent; the root is attached later through setContentView.
        View view = layoutInflater.inflate(R.layout.activity_splash, null, false);
        // missingId always holds the ID being looked up, so when a lookup returns null the
        // exception at the end names that view. Example: a null progress_bar lookup leaves
        // missingId at R.id.progress_bar.
        int missingId = R.id.ad_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(R.id.ad_container, view);
        if (frameLayout != null) {
            missingId = R.id.anim_view;
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(R.id.anim_view, view);
            if (animationView != null) {
                missingId = R.id.layout_animation;
                LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(R.id.layout_animation, view);
                if (firstLayout != null) {
                    missingId = R.id.layout_data_loading;
                    LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(R.id.layout_data_loading, view);
                    if (secondLayout != null) {
                        missingId = R.id.progress_bar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(R.id.progress_bar, view);
                        if (progressBar != null) {
                            // The inflated root is used as the ConstraintLayout and passed twice
                            // to the binding.
                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                            missingId = R.id.text_label;
                            TextView firstText = (TextView) ViewBindings.findChildViewById(R.id.text_label, view);
                            if (firstText != null) {
                                missingId = R.id.text_status;
                                TextView secondText = (TextView) ViewBindings.findChildViewById(R.id.text_status, view);
                                if (secondText != null) {
                                    binding = new LayoutBinding(rootLayout, frameLayout, animationView, firstLayout,
                                            secondLayout, progressBar, rootLayout, firstText, secondText, 2);

                                    // Glide ties the request to the root view's lifecycle and
                                    // delivers the loaded GIF to ImageLoadTarget.
                                    Glide.with(rootLayout)
                                            .load(Integer.valueOf(R.drawable.loading_gif))
                                            .into(new ImageLoadTarget(this, 1));

                                    prefManager = new PrefManager(activity);
                                    try {
                                        // Looking up the app's own package; the checked exception
                                        // is rethrown unchecked, so a failure ends onCreate.
                                        versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                                    } catch (PackageManager.NameNotFoundException e) {
                                        throw new RuntimeException(e);
                                    }
                                    // Defaults to 0 when nothing is stored, which makes the first
                                    // run differ from any real version code.
                                    int appVersionCode = prefManager.preferences.getInt("APP_VERSION", 0);

                                    SystemBarStyler builder = SystemBars.with(this);
                                    BarParams params = builder.params;
                                    params.fullScreen = true;
                                    params.fullScreen = false;
                                    BarInsets colors = params.insets;
                                    colors.flags = 0;
                                    colors.start = -1;
                                    colors.end = -1;
                                    builder.setColorRes(android.R.color.transparent);
                                    builder.params.showNavigation = false;
                                    builder.apply();

                                    ConstraintLayout root;
                                    switch (binding.type) {
                                        case 1:
                                            root = (ConstraintLayout) binding.root;
                                            break;
                                        default:
                                            root = (ConstraintLayout) binding.root;
                                            break;
                                    }
                                    // The content view is set only after every view was found, so
                                    // a failed lookup never shows a partial layout.
                                    setContentView(root);
                                    // Extracted data lives under the app's external cache, in a
                                    // data subfolder.
                                    String s = getExternalCacheDir() + "/data";
                                    File dataDir = new File(s);
                                    // Data is reloaded when the folder is missing, on a first
                                    // launch, or after an update. Example: installed versionCode 5
                                    // with stored APP_VERSION 4 takes this branch even if the
                                    // folder exists.
                                    if (!dataDir.exists()
                                            || prefManager.preferences.getBoolean("IsFirstTimeLaunch", true)
                                            || versionCode != appVersionCode) {
                                        ((LinearLayout) binding.animationLayout).setVisibility(View.GONE);
                                        ((LottieAnimationView) binding.animationView).setVisibility(View.GONE);
                                        ((TextView) binding.loadingText).setVisibility(View.VISIBLE);
                                        ((LinearLayout) binding.dataLoadingLayout).setVisibility(View.VISIBLE);
                                        if (dataDir.exists()) {
                                            // Loading starts whether or not clearing reported
                                            // success; the copy overwrites what is left.
                                            if (deleteRecursively(dataDir)) {
                                                Log.e("LoadingAllData_3", "All Data Deleted");
                                            } else {
                                                Log.e("LoadingAllData_3", "Delete data failed");
                                            }
                                            loadAllData(s);
                                            Log.e("LoadingAllData_1", "Data already exits");
                                        } else {
                                            loadAllData(s);
                                            Log.d("LoadingAllData_2", "Loading all app's data");
                                        }
                                    } else {
                                        // Data is already in place, so the dataLoaded check in
                                        // moveToNextActivity passes at once.
                                        dataLoaded = true;
                                        ((LinearLayout) binding.animationLayout).setVisibility(View.VISIBLE);
                                        ((LottieAnimationView) binding.animationView).setVisibility(View.VISIBLE);
                                        ((TextView) binding.loadingText).setVisibility(View.GONE);
                                        ((LinearLayout) binding.dataLoadingLayout).setVisibility(View.GONE);

                                        // Consent is asked for once, below, on both paths.
                                        if (AppControllerGgl.isInAppPurchased) {
                                            // Created on the main thread in onCreate, so the
                                            // runnable runs on the UI thread after two seconds;
                                            // only users with the purchase take this timed path.
                                            Handler handler = new Handler();
                                            handler.postDelayed(new SplashRunnable(this, 0), 2000);
                                        }
                                    }



                                    SharedPreferences.Editor editor = activity.getSharedPreferences("is_in_app_purchased", Context.MODE_MULTI_PROCESS).edit();


                                    // Counts splash launches in mpPref, starting from 0 when the
                                    // key is absent.
                                    int firstTimeLoadingCounter = activity.getSharedPreferences("mpPref", Context.MODE_PRIVATE).getInt("ratingDialogFirstTimeCounter", 0);
                                    firstTimeLoadingCounter++;
                                    SharedPreferences.Editor counterEditor = activity.getSharedPreferences("mpPref", Context.MODE_PRIVATE).edit();
                                    counterEditor.putInt("ratingDialogFirstTimeCounter", firstTimeLoadingCounter);
                                    // commit writes synchronously, so the new count is stored
                                    // before the consent request starts.
                                    counterEditor.commit();
                                    if (!AppControllerGgl.isInAppPurchased) {
                                        // Without the purchase, leaving the splash depends on the
                                        // consent flags, so the request is always started here.
                                        requestConsent(this);
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the resource name is built from the last ID
        // tried.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
