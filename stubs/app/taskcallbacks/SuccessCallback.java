// Stand-in for Play Core's task success listener, as this app calls it.
package app.taskcallbacks;

/** Called with the result of a task that succeeded. */
public interface SuccessCallback {
    void onSuccess(Object result);
}
