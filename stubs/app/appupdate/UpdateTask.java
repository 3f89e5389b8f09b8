// Stand-in for Play Core's in-app update requests, as this app calls them.
package app.appupdate;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.updateerrors.UpdateException;

/**
 * One step of an update request, by mode: 0 asks the store for the update info of the package
 * named by arg, 1 asks it to complete that package's update, 2 runs the inner request (arg) on the
 * connection's thread. The stand-in has no store service behind its connection, so modes 0 and 1
 * fail the request with -9 (API not available).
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
            ((Runnable) arg).run();
        } else {
            // Modes 0 and 1 fail with -9 here even when the Play Store is installed; Play Core
            // asks the store's update service.
            result.trySetException(new UpdateException(-9));
        }
    }
}
