package app.constraints;

import F0.o_2;

import L0.b_2;

import O0.j_2;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Keeps the ids of matching work specs and stays registered with the tracker only while that list
 * is non-empty.
 */
public abstract class ConstraintController {
   public Object currentValue;

   public b_2 callback;

   public final ArrayList workSpecIds = new ArrayList();

   public final M0.d_2 tracker;

   public ConstraintController(M0.d_2 tracker) {
      this.tracker = tracker;
   }

   public abstract boolean matches(j_2 workSpec);

   public abstract boolean isMet(Object value);

    public final void replace(Collection workSpecs) {
        this.workSpecIds.clear();

        for (j_2 workSpec : (Collection<j_2>) workSpecs) {
            if (this.matches(workSpec)) {
                this.workSpecIds.add(workSpec.a);
            }
        }

        // With no matches, this unregisters from the tracker.
        if (this.workSpecIds.isEmpty()) {
            this.tracker.b(this);
        } else {
            M0.d_2 tracker = this.tracker;
            synchronized (tracker.c) {
                // add is false when already registered, so the state is pushed only on first
                // registration. The first listener overall loads the initial state and starts
                // tracking.
                if (tracker.d.add(this)) {
                    if (tracker.d.size() == 1) {
                        tracker.e = tracker.a();
                        o_2.h().d(M0.d_2.f, String.format("%s: initial state = %s", tracker.getClass().getSimpleName(), tracker.e));
                        tracker.d();
                    }

                    this.currentValue = tracker.e;
                    notifyState(this.callback, tracker.e);
                }
            }
        }

        // Runs on every path, so a fresh registration notifies the callback twice with the same
        // value.
        notifyState(this.callback, this.currentValue);
    }

    public final void notifyState(b_2 callback, Object value) {
        if (!this.workSpecIds.isEmpty() && callback != null) {
            // A null value, meaning no state yet, also counts as not met.
            if (value != null && !this.isMet(value)) {
                // Constraints met - notify callback with the ids it accepts
                final K0.c_2 handler = (K0.c_2) callback;
                final ArrayList succeeded = this.workSpecIds;
                synchronized (handler.c) {
                    final ArrayList list = new ArrayList();

                    for (final String workSpecId : (ArrayList<String>) succeeded) {
                        // delegate.e runs even when no id is accepted.
                        if (handler.a(workSpecId)) {
                            o_2.h().d(K0.c_2.d, "Constraints met for " + workSpecId);
                            list.add(workSpecId);
                        }
                    }

                    final K0.b_2 delegate = handler.a;
                    if (delegate != null) {
                        delegate.e(list);
                    }
                }
            } else {
                // Constraints not met - notify callback with all matching ids
                final K0.c_2 handler = (K0.c_2) callback;
                synchronized (handler.c) {
                    final K0.b_2 delegate = handler.a;
                    if (delegate != null) {
                        delegate.d(this.workSpecIds);
                    }
                }
            }
        }
    }
}
