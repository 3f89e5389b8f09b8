// Stand-in for the Play Billing library's client internals (BillingClientImpl), as this app reads them.
package h1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.internal.measurement.R1_2;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * The state the buy flow reads. The store features (i subscriptions, k extra buy params, m offer
 * tokens, n package names, o multi-item buys, p ProductDetails buys) are set once connected; l is
 * enablePendingPurchases, r alternative billing (never on).
 */
public abstract class b_2 {
    /** True once the store connection is set up. */
    public boolean a;
    public final String b = "6.0.1";
    /** The main thread, where every answer is delivered. */
    public final Handler c = new Handler(Looper.getMainLooper());
    public final r_2 d;
    public final Context e;
    public final R1_2 f = new R1_2();
    public boolean i;
    public boolean k;
    public final boolean l;
    public boolean m;
    public boolean n;
    public boolean o;
    public boolean p;
    public boolean r;

    protected b_2(Context context, PurchasesUpdatedListener listener, boolean enablePendingPurchases) {
        this.e = context.getApplicationContext();
        this.d = new r_2(new s_2(listener));
        this.l = enablePendingPurchases;
    }

    /** isReady. */
    public boolean a() {
        return a;
    }

    /** Reports a buy that ended without purchases. */
    public void c(g_2 result) {
        c(result, null);
    }

    /** Hands the result and purchases to the purchases-updated listener on the main thread. */
    public void c(g_2 result, List<Purchase> purchases) {
        c.post(() -> d.c.a.onPurchasesUpdated(result, purchases));
    }

    /**
     * Runs a store request. The stand-in's store answers in process at once, so the time limit
     * and the timeout action are never needed.
     */
    public <T> Future<T> f(Callable<T> request, long timeoutMillis, Runnable onTimeout, Handler handler) {
        // The request runs on the calling thread before f returns, and timeoutMillis, onTimeout
        // and handler are ignored; the library runs it on a background executor.
        FutureTask<T> task = new FutureTask<>(request);
        task.run();
        return task;
    }
}
