/*
 * Listens to one rewarded-ad request started by RewardClickListener. When the ad loads, it closes
 * the loading overlay and shows the ad. When the user earns the reward, it records the frame as
 * unlocked, stamps today's date and raises the daily reward count in the home activity's
 * preferences. After the ad closes, onAdHidden reads the frame kept in homeActivity.helper and
 * offers a dialog that leads to the wallpaper preview. Both the frame source in requestHolder and
 * homeTarget are cast to HomeActivity, so both must be that activity.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import home.ImageItem;
import app.data.RewardDismissListener;
import app.data.RewardLoadListener;
import app.holders.TaggedHolder;
import app.listeners.ActionClickListener;
import app.listeners.OpenScreenClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.drararia.fingerprintanimationlive.Activities.HomeActivity;
import com.drararia.fingerprintanimationlive.Activities.WallpaperSettingAndPreview;
import com.drararia.fingerprintanimationlive.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;

public final class RewardAdListener implements MaxRewardedAdListener {
        public final TaggedHolder requestHolder;
        public final Dialog loadingDialog;
        public final MaxRewardedAd rewardedAd;
        public final RewardLoadListener resultHolder;
        public final RewardDismissListener homeTarget;

        public RewardAdListener(TaggedHolder requestHolder, Dialog loadingDialog, MaxRewardedAd rewardedAd, RewardLoadListener resultHolder, RewardDismissListener homeTarget) {
            this.requestHolder = requestHolder;
            this.loadingDialog = loadingDialog;
            this.rewardedAd = rewardedAd;
            this.resultHolder = resultHolder;
            this.homeTarget = homeTarget;
        }

        @Override
        public void onRewardedVideoStarted(@NonNull MaxAd ad) {
        }

        @Override
        public void onRewardedVideoCompleted(@NonNull MaxAd ad) {
        }


        @Override
        public void onAdLoaded(@NonNull MaxAd ad) {
            // The overlay is dismissed first so it never stays on screen. The isReady check guards
            // the show call: if it is false, the overlay still closes but no ad appears.
            loadingDialog.dismiss();
            if (rewardedAd.isReady()) {
                rewardedAd.showAd();
            }
            Log.d("441_mRewardedAdTag_", "High Reward Ad loaded.");
        }

        @Override
        public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
            // A failed load only closes the overlay and logs. There is no retry, and the reward
            // count and frame list stay unchanged.
            loadingDialog.dismiss();
            Log.e("RewardAd_1", "Error - " + adUnitId + " - " + error.getMessage());
        }

        @Override
        public void onAdDisplayed(@NonNull MaxAd ad) {

        }

        @Override
        public void onAdClicked(@NonNull MaxAd ad) {

        }

        @Override
        public void onAdHidden(@NonNull MaxAd ad) {
            // homeTarget is the RewardDismissListener passed through from RewardClickListener, and
            // this cast throws unless it is a HomeActivity.
            HomeActivity homeActivity = (HomeActivity) homeTarget;
            Log.d("mRewardedAdTag0", "Ad dismissed fullscreen content00..true");
            // helper is set in onUserRewarded, so if no frame was ever rewarded, closing the ad
            // shows nothing. A helper set earlier is still used.
            if (homeActivity.helper != null) {
                HomeActivity activity = homeActivity.self;
                Intent intent = new Intent(activity, WallpaperSettingAndPreview.class);
                // The preview is told not to show an ad of its own, and it receives the unlocked
                // frame's background path, id and animation path.
                intent.putExtra("showAd", false);
                intent.putExtra("bgImgPath", homeActivity.helper.bgPath);
                intent.putExtra("id", homeActivity.helper.id);
                intent.putExtra("animPath", homeActivity.helper.animPath);
                // Dialog that leads on to the wallpaper preview
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.dialog_watch);
                // Neither back press nor an outside touch closes this dialog, so the user has to
                // use one of the two targets below.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // ColorDrawable(0) is fully transparent, so only the dialog_watch layout
                    // shows, stretched to full width.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.dialog_scanner);
                LottieAnimationView animationView = (LottieAnimationView) dialog.findViewById(R.id.btn_premium);
                animationView.startAnimation(animation);
                TextView actionText = (TextView) dialog.findViewById(R.id.btn_watch);
                // The text button's handler gets the preview intent built above, while the
                // animated view's handler gets the home activity and 5.
                animationView.setOnClickListener(new ActionClickListener(homeActivity, 5, dialog));
                actionText.setOnClickListener(new OpenScreenClickListener(dialog, intent, activity));
                dialog.show();
            }
        }

        @Override
        public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {
            // The overlay was already dismissed in onAdLoaded, so a display failure only logs.
            Log.e("RewardAd_1", "Error - " + error.getMessage());
        }

        @Override
        public void onUserRewarded(@NonNull MaxAd ad, @NonNull MaxReward maxReward) {
            Log.e("onUserEarnedReward", "rewardEarned-=:" + maxReward.getAmount());
            ImageItem frame = (ImageItem) requestHolder.third;
            HomeActivity homeActivity = (HomeActivity) requestHolder.second;
            // The frame is kept on the activity for onAdHidden to read.
            homeActivity.helper = frame;
            // Remember the unlocked frame in the saved frame set
            ArrayList<String> list = homeActivity.unlockedFrames;
            String bgImgPath = frame.bgPath;
            // A null list skips saving, and a path that is already unlocked is not saved again. In
            // both cases the count below still goes up. The whole list is written as a set under
            // "frame", replacing the stored one.
            if (list != null && !list.contains(bgImgPath)) {
                list.add(bgImgPath);
                HashSet<String> set = new HashSet<>(list);
                homeActivity.frameListPrefs.editor.putStringSet("frame", set);
                homeActivity.frameListPrefs.editor.apply();
            }
            String todayStr = today();

            // The date is written only when it differs. HomeDataTask resets the count on a new day.
            if (!homeActivity.datePrefs.prefs.getString("rw_date_key", "").equals(todayStr)) {
                homeActivity.datePrefs.putString("rw_date_key", todayStr);
            }

            // Adds one per granted reward. With the click limit of below 4, a stored 3 becomes 4
            // here, and later taps are refused.
            homeActivity.countPrefs.putInt(homeActivity.countPrefs.getInt(0, "rw_count_key") + 1, "rw_count_key");
            Log.e("onUserEarnedReward", "rewardEarned-=" + homeActivity.helper.bgPath + ":=" + homeActivity.frameListPrefs.getFrameList().toString());
            // The list is reloaded from preferences so the in-memory copy matches what was stored.
            // It carries the set's order, not the insertion order.
            homeActivity.unlockedFrames = homeActivity.frameListPrefs.getFrameList();
        }

        /** Today as the reward day is stored under "rw_date_key". */
        public static String today() {
            // Formats day-month-year with the abbreviated month name in the device locale, so two
            // calls on the same day give equal strings, which the date check above relies on.
            return new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(new Date());
        }
    }
