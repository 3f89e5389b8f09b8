// Stand-in for Play Core's in-app update info, as this app calls it.
package app.appupdate;

import android.app.PendingIntent;

/**
 * What the Play Store says about this app's update: updateAvailability (2: an update is
 * available), installStatus (11: downloaded, ready to install) and the intent of the update flow.
 */
public final class UpdateInfo {
    public final int updateAvailability;
    public final int installStatus;
    public final PendingIntent flowIntent;
    /** Set when the flow has been started for this info, so it is started once only. */
    public boolean flowStarted;

    public UpdateInfo(int updateAvailability, int installStatus, PendingIntent flowIntent) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
        this.flowIntent = flowIntent;
    }

    /** The intent that starts the update flow, or null when the store offers none. */
    public PendingIntent intentFor(UpdateOptions options) {
        // The options are ignored and the one intent is returned; Play Core picks the intent by
        // the options' update type.
        return flowIntent;
    }
}
