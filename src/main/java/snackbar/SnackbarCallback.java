/*
 * The two calls SnackbarQueue makes on a bar: show when it becomes current, and dismiss with an
 * event code when it must go.
 */
package snackbar;

/** How SnackbarQueue shows and dismisses a bar (Material's SnackbarManager.Callback). */
public interface SnackbarCallback {
    void show();

    void dismiss(int event);
}
