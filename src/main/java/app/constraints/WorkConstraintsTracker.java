/*
 * Links the controllers to one WorkConstraintsCallback. The constructor makes itself each
 * controller's callback, and areAllConstraintsMet checks a work id against every controller's
 * current value.
 */
package app.constraints;

/**
 * WorkManager's WorkConstraintsTracker: the callback of its controllers, which passes their
 * reports on to callback.
 */
public class WorkConstraintsTracker implements OnConstraintUpdatedCallback {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    public final WorkConstraintsCallback callback;

    public final ConstraintController[] constraintControllers;

    public final Object lock = new Object();

    /** Becomes the callback of every controller given. */
    public WorkConstraintsTracker(WorkConstraintsCallback callback, ConstraintController... constraintControllers) {
        this.callback = callback;
        this.constraintControllers = constraintControllers;
        for (ConstraintController controller : constraintControllers) {
            // This overwrites any callback a controller already had, so each controller reports to
            // the last tracker built over it.
            controller.callback = this;
        }
    }

    /**
     * Accepts the id unless a controller that matches it holds a state that does not meet its
     * constraint (isConstrained returns true for that).
     */
    public boolean areAllConstraintsMet(String workSpecId) {
        synchronized (lock) {
            for (ConstraintController controller : constraintControllers) {
                Object value = controller.currentValue;
                // A null value means that controller's state has not arrived yet, and it does not
                // block. For example, if the network controller holds an unmet state and the id is
                // in its list, the result is false; if the id is absent, that controller is
                // skipped.
                if (value != null && controller.isConstrained(value) && controller.workSpecIds.contains(workSpecId)) {
                    Logger.get().debug(TAG, String.format("Work %s constrained by %s", workSpecId, controller.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }
}
