package M0;

import F0.o_2;

import android.content.Context;

import app.constraints.ConstraintController;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * WorkManager's constraint tracker: holds one device state for the controllers registered in d.
 * ConstraintController.replace registers them (the first loads the initial state and starts
 * tracking); b removes them (the last stops tracking).
 */
public abstract class d_2 {
    public static final String f = o_2.j("ConstraintTracker");

    public final Context context;

    public final R0.a_2 taskExecutor;

    public final Object c = new Object();

    public final LinkedHashSet<ConstraintController> d = new LinkedHashSet<>();

    public Object e;

    protected d_2(Context context, R0.a_2 taskExecutor) {
        this.context = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    /** The device state now. */
    public abstract Object a();

    /** Starts following the device state. */
    public abstract void d();

    public abstract void stopTracking();

    public final void b(ConstraintController listener) {
        synchronized (c) {
            if (d.remove(listener) && d.isEmpty()) {
                stopTracking();
            }
        }
    }

    /** A changed state is passed to every listener on the main thread; an equal one is dropped. */
    public final void setState(Object state) {
        synchronized (c) {
            if (e == state || (e != null && e.equals(state))) {
                return;
            }
            e = state;
            ArrayList<ConstraintController> listeners = new ArrayList<>(d);
            taskExecutor.execute(() -> {
                for (ConstraintController listener : listeners) {
                    listener.currentValue = state;
                    listener.notifyState(listener.callback, state);
                }
            });
        }
    }
}
