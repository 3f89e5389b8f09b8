package K0;

import F0.o_2;

import app.constraints.ConstraintController;

/**
 * WorkManager's WorkConstraintsTracker: the callback of its controllers, which passes their
 * reports on to a.
 */
public class c_2 implements L0.b_2 {
    public static final String d = o_2.j("WorkConstraintsTracker");

    public final b_2 a;

    public final ConstraintController[] b;

    public final Object c = new Object();

    /** Becomes the callback of every controller given. */
    public c_2(b_2 a, ConstraintController... b) {
        this.a = a;
        this.b = b;
        for (ConstraintController controller : b) {
            controller.callback = this;
        }
    }

    /**
     * Accepts the id unless a controller that matches it holds a state that does not meet its
     * constraint (isMet returns true for that).
     */
    public boolean a(String workSpecId) {
        synchronized (c) {
            for (ConstraintController controller : b) {
                Object value = controller.currentValue;
                if (value != null && controller.isMet(value) && controller.workSpecIds.contains(workSpecId)) {
                    o_2.h().d(d, String.format("Work %s constrained by %s", workSpecId, controller.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }
}
