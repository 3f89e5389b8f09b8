/*
 * Handles two home-screen clicks chosen by action. Action 0 asks the update manager to complete an
 * update. Without a service connection it logs error -9 and creates a failed task. Otherwise it
 * logs the request and posts a completion task to the connector's handler. Any other action calls
 * home.onActionClicked().
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.drararia.fingerprintanimationlive.Activities.HomeActivity;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import app.appupdate.UpdateManager;
import app.appupdate.UpdateService;
import app.appupdate.UpdateTask;
import app.logging.Logger;
import app.updateerrors.UpdateException;
import app.updateservice.ServiceConnector;

public final class HomeClickListener implements View.OnClickListener {
    public final HomeActivity home;
    public final int action;

    public HomeClickListener(HomeActivity home, int action) {
        this.action = action;
        this.home = home;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        HomeActivity home = this.home;
        switch (action) {
            case 0:
                UpdateManager updateManager = home.updateManager;
                // If the manager is null, the click does nothing.
                if (updateManager != null) {
                    String packageName = updateManager.context.getPackageName();
                    UpdateService service = updateManager.service;
                    ServiceConnector connector = service.connector;
                    if (connector == null) {
                        Object[] errorArgs = {-9};
                        Logger logger = UpdateService.logger;
                        logger.getClass();
                        // The error line is written only if the PlayCore tag is loggable at ERROR
                        // level.
                        if (Log.isLoggable("PlayCore", Log.ERROR)) {
                            Log.e("PlayCore", Logger.format(logger.tag, "onError(%d)", errorArgs));
                        }
                        Tasks.forException(new UpdateException(-9));
                    } else {
                        Object[] updateArgs = {packageName};
                        UpdateService.logger.info("completeUpdate(%s)", updateArgs);
                        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                        // The inner task holds the service, the package name and 1. The outer task
                        // holds the connector, the inner task and 2, and is the one posted. Both
                        // receive the same TaskCompletionSource twice.
                        UpdateTask completeTask = new UpdateTask(service, taskCompletionSource, taskCompletionSource, packageName, 1);
                        UpdateTask postedTask = new UpdateTask(connector, taskCompletionSource, taskCompletionSource, completeTask, 2);
                        connector.getHandler().post(postedTask);
                        taskCompletionSource.getTask();
                        return;
                    }
                    return;
                }
                return;
            default:
                home.onActionClicked();
                return;
        }
    }
}
