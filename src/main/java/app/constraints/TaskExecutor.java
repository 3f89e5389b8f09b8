/*
 * Posts each task to the main looper, so tasks run later, in the order posted, and never on the
 * caller's stack.
 */
package app.constraints;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** WorkManager's task executor: runs what it is given on the main thread. */
public class TaskExecutor implements Executor {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable task) {
        mainHandler.post(task);
    }
}
