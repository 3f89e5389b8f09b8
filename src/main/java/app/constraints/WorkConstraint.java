package app.constraints;

import M0.f_2;
import M0.g_2;
import M0.h_2;

import O0.j_2;

import android.content.Context;
import android.os.Build;

/**
 * Covers five constraint kinds chosen by type; the tracker, the match rule and the met test must
 * all agree on the same type value.
 */
public final class WorkConstraint extends ConstraintController {
    public final int type;

    public WorkConstraint(Context context, R0.a_2 taskExecutor, int type) {
        super(createTracker(context, taskExecutor, type));
        this.type = type;
    }

    // Picks the tracker for the given constraint type before the super constructor runs
    private static M0.d_2 createTracker(Context context, R0.a_2 taskExecutor, int type) {
        // Types 2 and 3 share tracker c. Any type outside 0 to 4 falls back to tracker a, but it
        // uses the default match and met rules.
        switch (type) {
            case 0:
                return (M0.a_2) h_2.o(context, taskExecutor).a;

            case 1:
                return (M0.b_2) h_2.o(context, taskExecutor).b;

            case 2:
            case 3:
                return (f_2) h_2.o(context, taskExecutor).c;

            case 4:
                return (g_2) h_2.o(context, taskExecutor).d;

            default:
                return (M0.a_2) h_2.o(context, taskExecutor).a;
        }
    }

    @Override
    public final boolean matches(j_2 workSpec) {
        switch (this.type) {
            case 0:
                return workSpec.j.b;
            case 1:
                return workSpec.j.d;
            case 2:
                return workSpec.j.a == 2;
            case 3:
                int networkType = workSpec.j.a;
                // Type 6 counts only on API 30 and above.
                return networkType == 3 || (Build.VERSION.SDK_INT >= 30 && networkType == 6);
            default:
                return workSpec.j.e;
        }
    }

    @Override
    public final boolean isMet(Object value) {
        // Returns true when the constraint is not satisfied. notifyState treats a false result as
        // met.
        switch (this.type) {
            case 0:
                return negate((Boolean) value);
            case 1:
                return negate((Boolean) value);
            case 2:
                K0.a_2 state = (K0.a_2) value;
                return !state.a || !state.b;
            case 3:
                K0.a_2 state2 = (K0.a_2) value;
                return !state2.a || state2.c;
            default:
                return negate((Boolean) value);
        }
    }

    public final boolean negate(Boolean value) {
        switch (this.type) {
            case 0:
                return !value;
            case 1:
                return !value;
            default:
                return !value;
        }
    }
}
