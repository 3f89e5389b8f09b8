/*
 * An immutable, parcelable pair of a feature name and a version number. A version of -1 means the
 * separate fallback number is used instead. Equality, hashing, toString and the parcel all use
 * this resolved value through getVersion.
 */
package app.feature;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Arrays;

import app.creators.ParcelCreator;
import app.parcel.ParcelableBase;
import app.parcelio.ParcelWriter;
import app.text.ToStringBuilder;

public final class FeatureVersion extends ParcelableBase {
    @NonNull
    public static final Parcelable.Creator<FeatureVersion> CREATOR = new ParcelCreator(27);
    public final String name;
    public final int fallbackVersion;
    public final long version;

    public FeatureVersion(@NonNull String name, int fallbackVersion, long version) {
        this.name = name;
        this.fallbackVersion = fallbackVersion;
        this.version = version;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof FeatureVersion) {
            FeatureVersion other = (FeatureVersion)obj;
            String ownName = this.name;
            // Compares the name and the resolved version only, so ("a", 3, -1) equals ("a", 0, 3),
            // since both resolve to 3. The raw fallback field is not compared.
            if ((ownName != null && ownName.equals(other.name) || this.name == null && other.name == null) && this.getVersion() == other.getVersion()) {
                return true;
            }

            return false;
        } else {
            return false;
        }
    }

    public final int hashCode() {
        String ownName = this.name;
        Object[] values = new Object[]{ownName, this.getVersion()};
        return Arrays.hashCode(values);
    }

    public final long getVersion() {
        // For example, (n, 5, -1) gives 5 and (n, 5, 7) gives 7.
        return this.version == -1L ? (long)this.fallbackVersion : this.version;
    }

    @NonNull
    public final String toString() {
        ToStringBuilder builder = new ToStringBuilder(this);
        builder.add(this.name, "name");
        builder.add(this.getVersion(), "version");
        return builder.toString();
    }

    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        String ownName = this.name;
        // The position returned here must be passed to finishObjectHeader after the last field.
        // Field 2 carries the raw fallback and field 3 the resolved version, so a reader gets the
        // fallback in place of -1.
        int dataStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, ownName);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.fallbackVersion);
        long currentVersion = this.getVersion();
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(currentVersion);
        ParcelWriter.finishObjectHeader(parcel, dataStart);
    }

    /**
     * Sets version 1 with fallback -1, so getVersion returns 1.
     */
    public FeatureVersion(@NonNull String name) {
        this.name = name;
        this.version = 1L;
        this.fallbackVersion = -1;
    }
}
