// Stand-in for Play Core's in-app update requests, as this app calls them.
package app.appupdate;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.updateservice.ServiceConnector;

/**
 * One step of an update request, by mode: 0 asks the bound store service for the update info of
 * the package named by arg, 1 asks it to complete (install) that package's downloaded update, 2
 * hands the inner task (arg) to the connector (owner), which runs it once the service is bound.
 * Modes 0 and 1 have the UpdateService as owner and complete result; the connector fails tracked
 * when it cannot reach the service.
 */
public final class UpdateTask implements Runnable {
    public final Object owner;
    public final TaskCompletionSource tracked;
    public final TaskCompletionSource result;
    public final Object arg;
    public final int mode;

    public UpdateTask(Object owner, TaskCompletionSource tracked, TaskCompletionSource result, Object arg, int mode) {
        this.owner = owner;
        this.tracked = tracked;
        this.result = result;
        this.arg = arg;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 2) {
            ((ServiceConnector) owner).run(this);
            return;
        }
        IBinder binder = ((UpdateService) owner).connector.binder;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // Call 1 asks for the update info, call 2 completes the update; both send the package.
            data.writeString((String) arg);
            binder.transact(IBinder.FIRST_CALL_TRANSACTION + mode, data, reply, 0);
            if (mode == 0) {
                Bundle info = reply.readBundle(UpdateInfo.class.getClassLoader());
                result.trySetResult(new UpdateInfo(info.getInt("updateAvailability"), info.getInt("installStatus"), info.getParcelable("flowIntent")));
            } else {
                result.trySetResult(null);
            }
        } catch (RemoteException e) {
            result.trySetException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
