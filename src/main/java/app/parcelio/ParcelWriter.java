/*
 * Static helpers for the parcel layout. A variable-size field is opened with a zero size, filled,
 * and then has its real size patched in.
 */
package app.parcelio;

import android.os.Parcel;

/**
 * The SafeParcel writer. Each field starts with a header int, (size << 16) | field id; a size of
 * 0xFFFF or more is written as the 0xFFFF marker followed by an int size.
 */
public final class ParcelWriter {
    public static void writeHeader(Parcel parcel, int field, int size) {
        // Field 3 with size 8 writes the single int 0x00080003. Size 70000 writes 0xFFFF0003 and
        // then 70000. The field id must fit the low 16 bits.
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | field);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | field);
        }
    }

    /** Opens an object (id 20293) or variable-size field; returns where its data starts. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        // The zero is a placeholder that finishObjectHeader overwrites. The returned start is the
        // position just after it.
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the data size written since start into the size int before it. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the placeholder. With start 8 and end 20 it receives 12, and the position
        // goes back to 20 so later writes append.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** A null value writes nothing. */
    public static void writeString(Parcel parcel, int field, String value) {
        if (value != null) {
            int start = beginObjectHeader(parcel, field);
            // Parcel.writeString writes its own length prefix, and that prefix is counted in the
            // measured size.
            parcel.writeString(value);
            finishObjectHeader(parcel, start);
        }
    }
}
