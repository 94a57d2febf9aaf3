package unnamed;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

public class DataHolderCreator implements Parcelable.Creator {

    /**
     * Field 1000 is written between fields 1 and 2. The reader dispatches on field id, so write
     * order does not matter.
     */
    public static void writeToParcel(DataHolder db, Parcel p, int flag) {
        int head = ParcelWriter.beginHeader(p);
        ParcelWriter.writeStringArray(p, 1, db.c(), false);
        ParcelWriter.writeInt(p, 1000, db.b());
        ParcelWriter.writeTypedArray(p, 2, db.d(), flag, false);
        ParcelWriter.writeInt(p, 3, db.e());
        ParcelWriter.writeBundle(p, 4, db.f(), false);
        ParcelWriter.finishHeader(p, head);
    }

    public DataHolder readFromParcel(Parcel p) {
        int allowedSize = 0;
        // This holds the end offset returned by readObjectEnd, and the read loop stops there.
        int version = ParcelReader.readObjectEnd(p);
        Bundle bundle = null;
        CursorWindow[] windows = null;
        String[] strings = null;
        // Fields absent from the parcel reach the constructor as 0 or null.
        int statusCode = 0;
        while (p.dataPosition() < version) {
            int param = ParcelReader.readHeader(p);
            switch (ParcelReader.getFieldId(param)) {
                case 1:
                    strings = ParcelReader.readStringArray(p, param);
                    break;

                case 2:
                    windows = (CursorWindow[]) ParcelReader.readTypedArray(p, param, CursorWindow.CREATOR);
                    break;

                case 3:
                    allowedSize = ParcelReader.readInt(p, param);
                    break;

                case 4:
                    bundle = ParcelReader.readBundle(p, param);
                    break;

                case 1000:
                    statusCode = ParcelReader.readInt(p, param);
                    break;

                default:
                    // Unrecognised field ids are skipped, so newer writers with extra fields
                    // remain readable.
                    ParcelReader.skipField(p, param);
                    break;
            }
        }

        // Landing anywhere but exactly on the end offset means a field overran its bounds, and the
        // read fails.
        if (p.dataPosition() != version) {
            throw new ParcelParseException("Overread allowed size end=" + version, p);
        }
        DataHolder db = new DataHolder(statusCode, strings, windows, allowedSize, bundle);
        // Every deserialized holder gets db.a() called before it is returned.
        db.a();
        return db;
    }

    public DataHolder[] newDataHolderArray(int i) {
        return new DataHolder[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    @Override
    public Object[] newArray(int size) {
       return newDataHolderArray(size);
    }
}
