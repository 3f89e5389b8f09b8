// Stand-in for the Google Mobile Ads SDK's remote ad manager interface, as this app calls it.
package v2;

import android.os.RemoteException;

/** The remote ad manager. */
public interface I_2 {
    /** The remote video controller of its ad, or null. */
    y0_2 p() throws RemoteException;
}
