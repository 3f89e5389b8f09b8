// Stand-in for Play Core's connection to the Play Store's in-app update service, as this app calls it.
package app.updateservice;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import app.appupdate.UpdateTask;
import app.updateerrors.UpdateException;

/** Binds the store's update service and runs requests on its own handler thread once bound. */
public final class ServiceConnector implements ServiceConnection {
    public final Context context;
    public final Intent intent;
    private final Handler handler;
    /** Requests (UpdateTask mode 2) waiting for the service to be bound. */
    private final List<UpdateTask> waiting = new ArrayList<>();
    public IBinder binder;
    private boolean binding;

    public ServiceConnector(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
        HandlerThread thread = new HandlerThread("UpdateService");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public Handler getHandler() {
        return handler;
    }

    /** On the handler thread: runs the request's inner task now if bound, else after binding. */
    public void run(UpdateTask request) {
        if (binder != null) {
            ((Runnable) request.arg).run();
            return;
        }
        waiting.add(request);
        if (!binding) {
            binding = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
            if (!binding) {
                for (UpdateTask task : waiting) {
                    task.tracked.trySetException(new UpdateException(-9));
                }
                waiting.clear();
            }
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        handler.post(() -> {
            binder = service;
            for (UpdateTask task : waiting) {
                ((Runnable) task.arg).run();
            }
            waiting.clear();
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        handler.post(() -> {
            binder = null;
            binding = false;
        });
    }
}
