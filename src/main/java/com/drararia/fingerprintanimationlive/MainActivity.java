/*
 * Android activity class that also serves as a shared helper for other screens. It can blur a
 * bitmap, load home screen items from a bundled JSON resource, read liked ids, log analytics
 * events, build a premium dialog and a rewards dialog, replace fragments, show toasts and open a
 * Play Billing connection. onCreate opens four PrefsHelper stores that stay null until it runs.
 * bindDialogViews fills the dialog field that showDialog later shows.
 * AppControllerGgl.isInAppPurchased decides whether loaded items stay locked and whether the ad
 * parts of the rewards dialog appear.
 */
package com.drararia.fingerprintanimationlive;

import prefs.PrefsHelper;

import home.AdCallback;
import home.AdPreferenceHelper;
import home.ImageItem;
import home.ItemFragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ads.RewardClickListener;
import app.listeners.ActionClickListener;
import listeners.PurchaseUpdateListener;

import loaders.DataLoadListener;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.drararia.fingerprintanimationlive.Activities.HomeActivity;
import com.drararia.fingerprintanimationlive.Ads.AppControllerGgl;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.AppCompatActivity;

import h1.i_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Set;

import me.grantland.widget.AutofitTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import bindings.ViewBindings;

import app.listeners.DialogCloseClickListener;
import app.widgets.LottieItemBinding;

import util.ToastTask;

public class MainActivity extends AppCompatActivity {
    public final String billingInitTag = "BillingInit_Main_";

    /**
     * Preference store named "in_app_purchased", created in onCreate; this and the other three
     * helpers are null before onCreate runs.
     */
    public PrefsHelper purchasePrefs;
    public PrefsHelper countPrefs;
    public BillingClient billingClient;
    public PrefsHelper frameListPrefs;
    public PrefsHelper datePrefs;
    /**
     * Premium dialog built by bindDialogViews and shown by showDialog; it stays null until
     * bindDialogViews succeeds.
     */
    public Dialog dialog;
    /**
     * Returns a new ARGB_8888 bitmap the same size as the source, blurred at radius 25, the
     * largest radius ScriptIntrinsicBlur accepts; the source bitmap is only read, and each call
     * creates and destroys its own RenderScript context.
     */
    public static Bitmap blurBitmap(FragmentActivity paramContext, Bitmap paramBitmap) {
        RenderScript localRenderScript = RenderScript.create(paramContext);
        Bitmap localBitmap = Bitmap.createBitmap(paramBitmap.getWidth(), paramBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Allocation localAllocation1 = Allocation.createFromBitmap(localRenderScript, paramBitmap);
        Allocation localAllocation2 = Allocation.createFromBitmap(localRenderScript, localBitmap);
        // U8_4 matches the four 8-bit channels of an ARGB_8888 pixel, so the allocations built
        // from these bitmaps fit the intrinsic.
        ScriptIntrinsicBlur localScriptIntrinsicBlur = ScriptIntrinsicBlur.create(localRenderScript, Element.U8_4(localRenderScript));
        localScriptIntrinsicBlur.setInput(localAllocation1);
        localScriptIntrinsicBlur.setRadius(25.0F);
        // forEach writes the blurred pixels into the output allocation only, so the copyTo below
        // is needed to get them into the returned Bitmap.
        localScriptIntrinsicBlur.forEach(localAllocation2);
        localAllocation2.copyTo(localBitmap);
        // The context is destroyed only after copyTo; destroying it earlier would lose the blurred
        // result.
        localRenderScript.destroy();
        return localBitmap;
    }
    // Reads the bundled home screen JSON and builds the item list, last entry first.
    public static ArrayList loadHomeScreenData(MainActivity paramActivity) {
        // The list is returned empty when there is no external cache directory, and it holds only
        // the items parsed before any JSON error.
        ArrayList localArrayList = new ArrayList();
        Object localObject;
        // getExternalCacheDir can return null, for example when shared storage is unavailable; in
        // that case nothing is read at all.
        if (paramActivity.getExternalCacheDir() != null) {
            // The cache path is only a prefix: a bgPath of "a.png" becomes the cache directory
            // plus "/data/a.png".
            String localPath = paramActivity.getExternalCacheDir().toString() + "/data/";
            InputStream localInputStream = paramActivity.getResources().openRawResource(R.raw.main);
            StringWriter localStringWriter = new StringWriter();
            // The resource is read in chunks of up to 1024 chars; read returns -1 at end of
            // stream, which ends the loop.
            char[] arrayOfChar = new char[1024];
            try {
                BufferedReader localBufferedReader = new BufferedReader(new InputStreamReader(localInputStream, StandardCharsets.UTF_8));
                for (;;) {
                    int i = localBufferedReader.read(arrayOfChar);
                    if (i == -1) {
                        break;
                    }
                    localStringWriter.write(arrayOfChar, 0, i);
                }
            }
            catch (Exception localException1) {
                localException1.printStackTrace();
            }
            finally {
                // Closing the raw stream in finally releases it whether reading succeeded or not;
                // the reader wraps this same stream.
                try {
                    localInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                localObject = new JSONObject(localStringWriter.toString());
                localObject = ((JSONObject) localObject).getJSONArray("HomeScreenData");
                // Walks from the last index down to 0, so entries 0, 1 and 2 come out in the order
                // 2, 1, 0.
                for(int i = ((JSONArray)localObject).length()-1; i >= 0; i--) {
                    ImageItem localImageItem = new ImageItem();
                    JSONObject localJSONObject = ((JSONArray)localObject).getJSONObject(i);
                    localImageItem.id = localJSONObject.getInt("id");
                    localImageItem.viewType = localJSONObject.getInt("viewType");
                    localImageItem.title = localJSONObject.getString("title");
                    String str1 = localPath + localJSONObject.getString("bgPath");
                    String str2 = localPath + localJSONObject.getString("animPath");
                    localImageItem.bgPath = (str1);
                    localImageItem.animPath = (str2);
                    // The value is not kept, but a missing or non-boolean "isSelected" still
                    // throws and ends the loop, keeping only the items already added.
                    localJSONObject.getBoolean("isSelected");
                    // Once the app is purchased, every item is unlocked whatever its "isLocked"
                    // value says.
                    if(!AppControllerGgl.isInAppPurchased) {
                        localImageItem.locked = localJSONObject.getBoolean("isLocked");
                    } else {
                        localImageItem.locked = (false);
                    }
                    localArrayList.add(localImageItem);
                }
            } catch (JSONException localJSONException) {
                localJSONException.printStackTrace();
            }

        }
        return localArrayList;
    }
    /**
     * Reads the "like" string set from the private "liked" preferences file; the result is an
     * empty list when no set has been stored, and its order follows the set's iteration order
     * rather than the order ids were liked.
     */
    public static ArrayList getLikedIds(Activity paramActivity) {
        SharedPreferences mPrefs = paramActivity.getSharedPreferences("liked", 0);
        ArrayList<String> ids = new ArrayList<>();
        Set<String> strings = mPrefs.getStringSet("like", null);
        if (strings == null) {
            return ids;
        }
        else {
            // Copying into a new list lets callers change the result without touching the set held
            // by SharedPreferences.
            return new ArrayList<>(strings);
        }
    }
    public Purchase purchase;

    public i_2 productDetails;

    /**
     * Logs an event named by the text, with one boolean parameter named after it; for "open_home"
     * the parameter is "open_home_tag" set to true.
     */
    public static void logFirebaseEvent(Activity paramActivity, String paramText1) {
        Bundle localBundle = new Bundle();
        localBundle.putBoolean(paramText1.concat("_tag"), true);
        FirebaseAnalytics.getInstance(paramActivity).logEvent(paramText1, localBundle);
    }
    /**
     * Inflates the premium layout and checks each required child in a fixed order, setting id
     * before each lookup. On success it builds a full-screen, cancelable dialog, stores it in the
     * dialog field and wires the close and buy buttons, without showing it. Several children are
     * only checked for presence.
     */
    public final void bindDialogViews(final MainActivity context) {
        View rootView = context.getLayoutInflater().inflate(R.layout.dialog_premium, null, false);
        int id = R.id.anim_success;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(R.id.anim_success, rootView);
        if (lottieAnimationView != null) {
            id = R.id.btn_close;
            ImageView btnClose = (ImageView) ViewBindings.findChildViewById(R.id.btn_close, rootView);
            if (btnClose != null) {
                id = R.id.btn_neck_stand_button;
                ImageView btn_neck_stand_button = (ImageView) ViewBindings.findChildViewById(R.id.btn_neck_stand_button, rootView);
                if (btn_neck_stand_button != null) {
                    id = R.id.btn_parrot_button;
                    ImageView btn_parrot_button = (ImageView) ViewBindings.findChildViewById(R.id.btn_parrot_button, rootView);
                    if (btn_parrot_button != null) {
                        id = R.id.btn_quote_button;
                        ImageView btn_quote_button = (ImageView) ViewBindings.findChildViewById(R.id.btn_quote_button, rootView);
                        if (btn_quote_button != null) {
                            id = R.id.dialogcontainer;
                            LinearLayout dialogcontainer = (LinearLayout) ViewBindings.findChildViewById(R.id.dialogcontainer, rootView);
                            if (dialogcontainer != null) {
                                id = R.id.pbBuyprem;
                                MaterialButton pbBuyprem = (MaterialButton) ViewBindings.findChildViewById(R.id.pbBuyprem, rootView);
                                if (pbBuyprem != null) {
                                    id = R.id.pb_ic_lock_profile;
                                    LottieAnimationView pb_ic_lock_profile = (LottieAnimationView) ViewBindings.findChildViewById(R.id.pb_ic_lock_profile, rootView);
                                    if (pb_ic_lock_profile != null) {
                                        id = R.id.priceText1;
                                        AutofitTextView priceText1 = (AutofitTextView) ViewBindings.findChildViewById(R.id.priceText1, rootView);
                                        if (priceText1 != null) {
                                            // The root view of dialog_premium must be a
                                            // ConstraintLayout, or this cast throws
                                            // ClassCastException.
                                            ConstraintLayout binding = (ConstraintLayout) rootView;
                                            dialog =  new Dialog(context);
                                            dialog.setContentView(binding);
                                            dialog.setCancelable(true);
                                            if (dialog.getWindow() != null) {
                                                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                                // Color 0 is fully transparent, so only the layout's
                                                // own background shows around the content.
                                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                            }
                                            btnClose.setOnClickListener(new DialogCloseClickListener(this, 4));
                                            pbBuyprem.setOnClickListener(new ActionClickListener(this, 3, context));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the resource of the first view found null, because every check reassigns
        // it just before its lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Swaps whatever fragment is in homeActivity's main_content container for the given one under
     * the tag str, using this activity's fragment manager; nothing happens while this activity is
     * finishing.
     */
    public final void addFragment(HomeActivity homeActivity, Fragment fragment, String str) {
        if (!isFinishing()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // If main_content is not in homeActivity's layout, findViewById returns null and this
            // line throws before the id check below.
            int i = homeActivity.findViewById(R.id.main_content).getId();
            if (i == 0) {
                throw new IllegalArgumentException("Must use non-zero containerViewId");
            }
            transaction.replace(i, fragment, str);
            // commitAllowingStateLoss does not throw after the state has been saved, but such a
            // change can be lost if the activity is later restored.
            transaction.commitAllowingStateLoss();
        }
    }
    /**
     * Builds a new rewards dialog on every call, full width with wrapped height, plays the
     * dialog_scanner animation on its success view and wires the close, action and reward
     * listeners. The reward listener receives the item, fragment, preference helper and callback.
     */
    public final void showAdDialog(final FragmentActivity activity, final ImageItem item, final ItemFragment fragment, final AdPreferenceHelper adPreferenceHelper, final AdCallback adCallback) {
        // This local dialog hides the field of the same name, so showDialog never shows it.
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_rawards);
        dialog.setCancelable(true);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.dialog_scanner);
        // These lookups run after setContentView; any id missing from dialog_rawards gives null
        // here and a NullPointerException at its first use below.
        final LottieAnimationView lottieAnimationView = dialog.findViewById(R.id.anim_success);
        final LottieAnimationView lottieAnimationView1 = dialog.findViewById(R.id.anim_ad);
        final ImageView imageView = dialog.findViewById(R.id.btn_close);
        final TextView textView = dialog.findViewById(R.id.tv_title);
        final TextView textView1 = dialog.findViewById(R.id.tv_msg);
        lottieAnimationView.startAnimation(animation);

        // Purchased users see no ad animation, title or message; otherwise the ad animation and
        // title are made visible and the message keeps the visibility set in the layout.
        if(AppControllerGgl.isInAppPurchased) {
            lottieAnimationView1.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            textView1.setVisibility(View.GONE);
        } else {
            lottieAnimationView1.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
        }
        imageView.setOnClickListener(new DialogCloseClickListener(dialog, 5));
        lottieAnimationView.setOnClickListener(new ActionClickListener(dialog, 4, activity));
        lottieAnimationView1.setOnClickListener(new RewardClickListener(this, dialog, activity, adCallback, adPreferenceHelper, fragment, item));
        dialog.show();
    }
    /**
     * Does nothing until bindDialogViews has created the premium dialog.
     */
    public final void showDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }
    /**
     * Shows a short toast now and posts a ToastTask holding the same toast to run 1500 ms later.
     */
    public final void showToast(String msg) {
        final Toast toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
        // Handler with no Looper argument binds to the calling thread's Looper, so this method
        // must run on a thread that has one, such as the main thread, or the constructor throws.
        new Handler().postDelayed(new ToastTask(toast, 25), 1500);
        if (toast != null) {
            toast.show();
        }
    }
    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        this.purchasePrefs = new PrefsHelper(getApplicationContext(), "in_app_purchased");
        this.countPrefs = new PrefsHelper(getApplicationContext(), "rw_count_spm");
        this.frameListPrefs = new PrefsHelper(getApplicationContext(), "un_frame_list");
        this.datePrefs = new PrefsHelper(getApplicationContext(), "rw_date_spm");

    }
    /**
     * Builds a new BillingClient that reports purchase updates to a PurchaseUpdateListener holding
     * the callback, stores it in billingClient, then starts the connection with a
     * LottieItemBinding as the state listener. startConnection returns at once, and its result
     * arrives later through that listener.
     */
    public final void startBillingConnection(MainActivity context, final DataLoadListener callback) {
        PurchaseUpdateListener updateListener = new PurchaseUpdateListener(this, 11, callback);
        // enablePendingPurchases is set before build, as the billing library requires for the
        // client to be built.
        BillingClient build = BillingClient.newBuilder(context).setListener(updateListener).enablePendingPurchases().build();
        // The field is set before startConnection, so code reached through this activity already
        // sees the new client when setup reports back.
        this.billingClient = build;
        LottieItemBinding billingListener = new LottieItemBinding(this, context, 5);
        build.startConnection(billingListener);
    }

}
