package M0;

import android.content.Context;

/** WorkManager's trackers, one of each kind per process. */
public class h_2 {
    /** Made on first use; a test may clear it to start over with a new context. */
    public static h_2 instance;

    /** Battery charging. */
    public final a_2 a;

    /** Battery not low. */
    public final b_2 b;

    /** Network state. */
    public final f_2 c;

    /** Storage not low. */
    public final g_2 d;

    private h_2(Context context, R0.a_2 taskExecutor) {
        a = new a_2(context, taskExecutor);
        b = new b_2(context, taskExecutor);
        c = new f_2(context, taskExecutor);
        d = new g_2(context, taskExecutor);
    }

    public static synchronized h_2 o(Context context, R0.a_2 taskExecutor) {
        if (instance == null) {
            instance = new h_2(context, taskExecutor);
        }
        return instance;
    }
}
