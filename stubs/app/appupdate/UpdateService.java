// Stand-in for Play Core's client of the Play Store's in-app update service, as this app calls it.
package app.appupdate;

import android.content.Context;
import android.content.pm.PackageManager;

import app.logging.Logger;
import app.updateservice.ServiceConnector;

/** Talks to the Play Store's update service, when the Play Store is installed. */
public final class UpdateService {
    public static final Logger logger = new Logger("AppUpdateService");
    /** The connection to the store's update service; null when the Play Store is not installed. */
    public final ServiceConnector connector;

    public UpdateService(Context context) {
        ServiceConnector connector = null;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            connector = new ServiceConnector();
        } catch (PackageManager.NameNotFoundException noPlayStore) {
            // The connector stays null: requests fail with -9 (API not available).
        }
        this.connector = connector;
    }
}
