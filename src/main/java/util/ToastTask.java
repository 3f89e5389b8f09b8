/*
 * A Runnable holding a toast that cancels the toast when run, whatever mode it carries. A posted
 * instance therefore cuts the toast short once its delay passes.
 */
package util;

import android.widget.Toast;

/** A delayed task on a toast; mode 25, its only mode, ends the toast. */
public final class ToastTask implements Runnable {
    public final Toast toast;
    public final int mode;

    public ToastTask(Toast toast, int mode) {
        this.toast = toast;
        this.mode = mode;
    }

    @Override
    public void run() {
        toast.cancel();
    }
}
