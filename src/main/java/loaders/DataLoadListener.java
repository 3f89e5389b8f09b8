/*
 * When PurchaseUpdateListener calls this, it runs on the UI thread, so implementations may touch
 * views.
 */
package loaders;

/** Told when the purchase has been confirmed, so the screen can reload its data unlocked. */
public interface DataLoadListener {
    void onDataLoaded();
}
