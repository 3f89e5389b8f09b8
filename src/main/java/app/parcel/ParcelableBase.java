/*
 * Subclasses still write their own fields and creator; only describeContents is fixed here.
 */
package app.parcel;

import android.os.Parcelable;

/** Base of the app's SafeParcel classes: no special contents. */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
