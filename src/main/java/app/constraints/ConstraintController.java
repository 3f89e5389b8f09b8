/*
 * Keeps the ids of the work specs that one kind of constraint applies to, and reports whether that
 * constraint currently holds for them. replace rebuilds the id list from matches and registers or
 * unregisters the controller with its ConstraintTracker. The first listener to register makes the
 * tracker read its initial state and start tracking. notifyState then tells the
 * WorkConstraintsTracker callback either which ids have all their constraints met or that every id
 * is not met, based on isConstrained; subclasses supply matches and isConstrained.
 */
package app.constraints;

import java.util.ArrayList;
import java.util.Collection;

public abstract class ConstraintController {
   /**
    * The last state seen from the tracker; it stays null until the controller first joins the
    * tracker's listeners.
    */
   public Object currentValue;

   public OnConstraintUpdatedCallback callback;

   /**
    * A raw list of the matching specs' id strings, rebuilt in full by each replace call.
    */
   public final ArrayList workSpecIds = new ArrayList();

   public final ConstraintTracker tracker;

   public ConstraintController(ConstraintTracker tracker) {
      this.tracker = tracker;
   }

   public abstract boolean matches(WorkSpec workSpec);

   public abstract boolean isConstrained(Object value);

    public final void replace(Collection workSpecs) {
        this.workSpecIds.clear();

        for (WorkSpec workSpec : (Collection<WorkSpec>) workSpecs) {
            if (this.matches(workSpec)) {
                this.workSpecIds.add(workSpec.id);
            }
        }

        if (this.workSpecIds.isEmpty()) {
            this.tracker.removeListener(this);
        } else {
            ConstraintTracker tracker = this.tracker;
            synchronized (tracker.lock) {
                // Only a successful add runs this block, and the size check makes just the first
                // listener read the initial state and start tracking.
                if (tracker.listeners.add(this)) {
                    if (tracker.listeners.size() == 1) {
                        tracker.currentState = tracker.getInitialState();
                        Logger.get().debug(ConstraintTracker.TAG, String.format("%s: initial state = %s", tracker.getClass().getSimpleName(), tracker.currentState));
                        tracker.startTracking();
                    }

                    this.currentValue = tracker.currentState;
                    // After a fresh add, the callback is notified here and again by the call after
                    // the if, both times with the same value.
                    notifyState(this.callback, tracker.currentState);
                }
            }
        }

        // Runs on every path, including when the list is empty, in which case notifyState returns
        // without doing anything.
        notifyState(this.callback, this.currentValue);
    }

    public final void notifyState(OnConstraintUpdatedCallback callback, Object value) {
        if (!this.workSpecIds.isEmpty() && callback != null) {
            // A null value counts as not met, so isConstrained is not called with null here.
            if (value != null && !this.isConstrained(value)) {
                // Constraints met - notify callback with the ids it accepts
                final WorkConstraintsTracker handler = (WorkConstraintsTracker) callback;
                final ArrayList succeeded = this.workSpecIds;
                synchronized (handler.lock) {
                    final ArrayList list = new ArrayList();

                    for (final String workSpecId : (ArrayList<String>) succeeded) {
                        // onAllConstraintsMet runs even when no id is accepted.
                        if (handler.areAllConstraintsMet(workSpecId)) {
                            Logger.get().debug(WorkConstraintsTracker.TAG, "Constraints met for " + workSpecId);
                            list.add(workSpecId);
                        }
                    }

                    final WorkConstraintsCallback delegate = handler.callback;
                    if (delegate != null) {
                        delegate.onAllConstraintsMet(list);
                    }
                }
            } else {
                // Constraints not met - notify callback with all matching ids
                final WorkConstraintsTracker handler = (WorkConstraintsTracker) callback;
                synchronized (handler.lock) {
                    final WorkConstraintsCallback delegate = handler.callback;
                    if (delegate != null) {
                        delegate.onAllConstraintsNotMet(this.workSpecIds);
                    }
                }
            }
        }
    }
}
