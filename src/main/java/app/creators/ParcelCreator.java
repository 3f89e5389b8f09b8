/*
 * Reads a FeatureVersion back from a SafeParcel. An outer header gives the object's size, then
 * each field has a header whose low 16 bits are its id and whose high 16 bits are its size. Fields
 * 1 to 3 are read and others are skipped by size; a field that is left out keeps its default of
 * null or 0.
 */
package app.creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.feature.FeatureVersion;

/**
 * SafeParcel creator, picked by mode. Mode 27, FeatureVersion, is the only one this app has: it
 * reads back what FeatureVersion.writeToParcel writes (fields 1 name, 2 fallback, 3 version).
 */
public final class ParcelCreator implements Parcelable.Creator {
    public ParcelCreator(int mode) {
        // Any other mode fails when the creator is built, not when a parcel is read.
        if (mode != 27) {
            throw new IllegalArgumentException("No class for creator mode " + mode);
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // The object's size, added to the position after its header (and after the extended size
        // word, if there is one), gives the position where the object ends.
        int end = readSize(parcel, parcel.readInt());
        end += parcel.dataPosition();
        String name = null;
        int fallbackVersion = 0;
        long version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int size = readSize(parcel, header);
            int start = parcel.dataPosition();
            switch (header & 0xFFFF) {
                case 1:
                    name = parcel.readString();
                    break;
                case 2:
                    fallbackVersion = parcel.readInt();
                    break;
                case 3:
                    version = parcel.readLong();
                    break;
                default:
                    break;
            }
            // Unknown fields are skipped by their size.
            parcel.setDataPosition(start + size);
        }
        // Leaves the parcel exactly at the object's end, so the next read starts after this object
        // even if the last field was read short.
        parcel.setDataPosition(end);
        return new FeatureVersion(name, fallbackVersion, version);
    }

    @Override
    public Object[] newArray(int size) {
        return new FeatureVersion[size];
    }

    private static int readSize(Parcel parcel, int header) {
        // A size of 0xFFFF in the header means the real size follows as the next int. For example,
        // header 0x00080003 gives field 3 with size 8, while header 0xFFFF0001 takes its size from
        // the next word.
        int size = header >>> 16;
        return size == 0xFFFF ? parcel.readInt() : size;
    }
}
