/*
 * DataInstallTask casts its callback to SplashActivity instead of calling through this interface.
 */
package callbacks;

/** The splash screen as the data task sees it: told to move on once the data is in place. */
public interface SplashCallback {
    void moveToNextActivity(boolean isAdShow);
}
