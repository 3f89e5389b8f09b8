/*
 * Starts a rewarded ad when the user taps the offer. It closes the offer dialog, shows a loading
 * overlay and loads the ad with a RewardAdListener that carries the chosen frame and the
 * activities it will update. If the in-app purchase has been bought, the tap only closes the
 * dialog. Users at the daily reward limit get a toast instead.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import home.ImageItem;
import app.data.RewardDismissListener;
import app.data.RewardGrantListener;
import app.data.RewardLoadListener;
import app.holders.TaggedHolder;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.drararia.fingerprintanimationlive.Ads.AppControllerGgl;
import com.drararia.fingerprintanimationlive.MainActivity;
import com.drararia.fingerprintanimationlive.R;

public final class RewardClickListener implements View.OnClickListener {
        public final MainActivity activity;
        public final Dialog dialog;
        public final Activity context;
        public final RewardDismissListener rewardHolder;
        public final RewardLoadListener rewardTarget;
        public final RewardGrantListener frameSource;
        public final ImageItem frameData;

        public RewardClickListener(MainActivity activity, Dialog dialog, FragmentActivity context, RewardDismissListener rewardHolder, RewardLoadListener rewardTarget, RewardGrantListener frameSource, ImageItem frameData) {
            this.activity = activity;
            this.dialog = dialog;
            this.context = context;
            this.rewardHolder = rewardHolder;
            this.rewardTarget = rewardTarget;
            this.frameSource = frameSource;
            this.frameData = frameData;
        }

        @Override
        public final void onClick(View view) {
            dialog.dismiss();
            // The holder carries the frame source second and the chosen frame third, and
            // RewardAdListener.onUserRewarded casts those two back.
            TaggedHolder holder = new TaggedHolder(activity, frameSource, frameData, 22);


            // context must be a MainActivity, or this cast throws.
            MainActivity homeActivity = (MainActivity) context;
            if (!AppControllerGgl.isInAppPurchased) {
                // Four rewards are allowed: a count of 0 to 3 loads an ad, and 4 or more shows the
                // toast.
                if (homeActivity.countPrefs.getInt(3, "rw_count_key") < 4) {
                    // Loading overlay shown while the rewarded ad loads
                    Dialog loadingDialog = new Dialog(context);
                    loadingDialog.setContentView(R.layout.dialog_loading);
                    // The overlay cannot be closed by back press or an outside touch. It is
                    // dismissed in RewardAdListener.onAdLoaded or onAdLoadFailed.
                    loadingDialog.setCancelable(false);
                    loadingDialog.setCanceledOnTouchOutside(false);
                    if (loadingDialog.getWindow() != null) {
                        loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    }
                    loadingDialog.show();
                    String highRewardUnit = context.getString(R.string.reward_ad_unit);
                    // The ad unit comes from string resources. The listener is set before loadAd
                    // so that no load callback is missed.
                    MaxRewardedAd maxRewardedAd = MaxRewardedAd.getInstance(highRewardUnit, context);
                    maxRewardedAd.setListener(new RewardAdListener(holder, loadingDialog, maxRewardedAd, rewardTarget, rewardHolder));
                    maxRewardedAd.loadAd();
                } else {
                    homeActivity.showToast("You have reached max rewards limit try on next day");
                }
            }

        }
    }
