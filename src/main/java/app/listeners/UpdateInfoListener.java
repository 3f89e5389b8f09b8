package app.listeners;

import android.app.Activity;
import android.content.IntentSender;

import com.drararia.fingerprintanimationlive.Activities.HomeActivity;
import com.drararia.fingerprintanimationlive.Ads.AppControllerGgl;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.navigation.NavigationBarView;

import android.view.MenuItem;

import home.TabFragment;

import app.appupdate.UpdateInfo;
import app.appupdate.UpdateManager;
import app.appupdate.UpdateOptions;
import app.taskcallbacks.SuccessCallback;

/**
 * Reacts to fetched update info by either starting the update flow or offering to install.
 * As Home's bottom-navigation listener it puts the chosen tab's list into main_content.
 */
public final class UpdateInfoListener implements OnSuccessListener, SuccessCallback, NavigationBarView.OnItemSelectedListener {
    public final HomeActivity home;

    public UpdateInfoListener(HomeActivity homeActivity) {
        this.home = homeActivity;
    }

    @Override // SuccessCallback
    public final void onSuccess(Object obj) {
        UpdateInfo updateInfo = (UpdateInfo) obj;
        HomeActivity homeActivity = this.home;
        homeActivity.getClass();
        // intentFor is checked first, so ads are disabled only when a flow can actually start.
        if (updateInfo.updateAvailability == 2 && updateInfo.intentFor(UpdateOptions.defaultOptions()) != null) {
            try {
                AppControllerGgl.isAdsAllowed = false;
                UpdateManager updateManager = homeActivity.updateManager;
                Activity host = homeActivity.self;
                updateManager.getClass();
                UpdateOptions options = UpdateOptions.defaultOptions();
                // flowStarted is set before launching, so a repeated success cannot start a second
                // flow for the same info.
                if (host != null && updateInfo.intentFor(options) != null && !updateInfo.flowStarted) {
                    updateInfo.flowStarted = true;
                    // The result comes back to host under updateRequestCode.
                    host.startIntentSenderForResult(updateInfo.intentFor(options).getIntentSender(), HomeActivity.updateRequestCode, null, 0, 0, 0, null);
                }
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
                // The flow did not start: ads come back and a later success may try again.
                AppControllerGgl.isAdsAllowed = true;
                updateInfo.flowStarted = false;
            }
        } else if (updateInfo.installStatus == 11) {
            homeActivity.showInstallSnackbar();
        }
    }

    @Override // NavigationBarView.OnItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem item) {
        home.addFragment(home, TabFragment.of(item.getItemId()), String.valueOf(item.getTitle()));
        return true;
    }
}
