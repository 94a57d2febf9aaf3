package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the fields ParcelWriter writes. Each read leaves the position at the end of its field.
 */
public class ParcelReader {

    public static int readHeader(Parcel p) {
        return p.readInt();
    }

    public static int getFieldId(int header) {
        return header & 0xFFFF;
    }

    /**
     * The length of the field whose header was just read.
     */
    private static int readSize(Parcel p, int header) {
        if ((header & 0xFFFF0000) == 0xFFFF0000) {
            return p.readInt();
        }
        return header >>> 16;
    }

    /**
     * Reads an object's header and returns the position where the object ends. An end past the
     * parcel's data throws, as reads there would not advance.
     */
    public static int readObjectEnd(Parcel p) {
        int header = readHeader(p);
        int size = readSize(p, header);
        int start = p.dataPosition();
        int end = start + size;
        if (end < start || end > p.dataSize()) {
            throw new ParcelParseException("Size read is invalid start=" + start + " end=" + end, p);
        }
        return end;
    }

    public static void skipField(Parcel p, int header) {
        int size = readSize(p, header);
        p.setDataPosition(p.dataPosition() + size);
    }

    public static int readInt(Parcel p, int header) {
        readSize(p, header);
        return p.readInt();
    }

    public static Object readParcelable(Parcel p, int header, Parcelable.Creator creator) {
        int size = readSize(p, header);
        int start = p.dataPosition();
        if (size == 0) {
            return null;
        }
        Object value = creator.createFromParcel(p);
        p.setDataPosition(start + size);
        return value;
    }

    public static String[] readStringArray(Parcel p, int header) {
        int size = readSize(p, header);
        int start = p.dataPosition();
        if (size == 0) {
            return null;
        }
        String[] value = p.createStringArray();
        p.setDataPosition(start + size);
        return value;
    }

    /**
     * The array has the type that the creator's newArray gives.
     */
    public static Object[] readTypedArray(Parcel p, int header, Parcelable.Creator creator) {
        int size = readSize(p, header);
        int start = p.dataPosition();
        if (size == 0) {
            return null;
        }
        Object[] value = p.createTypedArray(creator);
        p.setDataPosition(start + size);
        return value;
    }

    public static Bundle readBundle(Parcel p, int header) {
        int size = readSize(p, header);
        int start = p.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle value = p.readBundle();
        p.setDataPosition(start + size);
        return value;
    }
}
