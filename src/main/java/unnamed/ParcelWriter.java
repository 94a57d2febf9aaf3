package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes objects as numbered fields. Each field starts with a header int: the field id in the low
 * 16 bits and the length in bytes in the high 16. A length of 0xFFFF means the length follows as
 * its own int. An object is a field with id OBJECT_ID around all of its fields.
 */
public class ParcelWriter {
    static final int OBJECT_ID = 0x4F45;

    private static void writeHeader(Parcel p, int id, int size) {
        p.writeInt((size << 16) | id);
    }

    /**
     * Writes a header whose length is filled in by finishHeader, and returns where the content
     * starts.
     */
    private static int beginField(Parcel p, int id) {
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(0);
        return p.dataPosition();
    }

    public static int beginHeader(Parcel p) {
        return beginField(p, OBJECT_ID);
    }

    public static void finishHeader(Parcel p, int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    public static void writeInt(Parcel p, int id, int value) {
        writeHeader(p, id, 4);
        p.writeInt(value);
    }

    /**
     * A null value is written as an empty field when writeNull is set, and left out otherwise.
     */
    private static boolean writeNullField(Parcel p, int id, Object value, boolean writeNull) {
        if (value == null && writeNull) {
            writeHeader(p, id, 0);
        }
        return value == null;
    }

    public static void writeParcelable(Parcel p, int id, Parcelable value, int flags, boolean writeNull) {
        if (writeNullField(p, id, value, writeNull)) {
            return;
        }
        int start = beginField(p, id);
        value.writeToParcel(p, flags);
        finishHeader(p, start);
    }

    public static void writeStringArray(Parcel p, int id, String[] value, boolean writeNull) {
        if (writeNullField(p, id, value, writeNull)) {
            return;
        }
        int start = beginField(p, id);
        p.writeStringArray(value);
        finishHeader(p, start);
    }

    public static void writeTypedArray(Parcel p, int id, Parcelable[] value, int flags, boolean writeNull) {
        if (writeNullField(p, id, value, writeNull)) {
            return;
        }
        int start = beginField(p, id);
        p.writeTypedArray(value, flags);
        finishHeader(p, start);
    }

    public static void writeBundle(Parcel p, int id, Bundle value, boolean writeNull) {
        if (writeNullField(p, id, value, writeNull)) {
            return;
        }
        int start = beginField(p, id);
        p.writeBundle(value);
        finishHeader(p, start);
    }
}
