/*
 * Writes and reads DataHolder in the same tagged parcel format. The fields are column names (1),
 * cursor windows (2), status code (3), metadata bundle (4) and version code (1000). The reader
 * accepts fields in any order, skips unknown ids, and fails with ParcelParseException unless it
 * stops exactly at the recorded end. The Parcelable.Creator methods delegate to the typed ones.
 */
package unnamed;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

public class DataHolderCreator implements Parcelable.Creator {

    public static void writeToParcel(DataHolder holder, Parcel p, int flag) {
        int head = ParcelWriter.beginHeader(p);
        ParcelWriter.writeStringArray(p, 1, holder.getColumns(), false);
        // The version code is written between fields 1 and 2. The reader matches fields by id, so
        // this write order does not affect reading.
        ParcelWriter.writeInt(p, 1000, holder.getVersionCode());
        ParcelWriter.writeTypedArray(p, 2, holder.getWindows(), flag, false);
        ParcelWriter.writeInt(p, 3, holder.getStatusCode());
        ParcelWriter.writeBundle(p, 4, holder.getMetadata(), false);
        ParcelWriter.finishHeader(p, head);
    }

    public DataHolder readFromParcel(Parcel p) {
        int statusCode = 0;
        int end = ParcelReader.readObjectEnd(p);
        Bundle metadata = null;
        CursorWindow[] windows = null;
        String[] columns = null;
        int versionCode = 0;
        while (p.dataPosition() < end) {
            int param = ParcelReader.readHeader(p);
            switch (ParcelReader.getFieldId(param)) {
                case 1:
                    columns = ParcelReader.readStringArray(p, param);
                    break;

                case 2:
                    // The windows are rebuilt with CursorWindow.CREATOR, so each element comes
                    // back as a new CursorWindow read from the parcel.
                    windows = (CursorWindow[]) ParcelReader.readTypedArray(p, param, CursorWindow.CREATOR);
                    break;

                case 3:
                    statusCode = ParcelReader.readInt(p, param);
                    break;

                case 4:
                    metadata = ParcelReader.readBundle(p, param);
                    break;

                case 1000:
                    versionCode = ParcelReader.readInt(p, param);
                    break;

                default:
                    ParcelReader.skipField(p, param);
                    break;
            }
        }

        // Any position other than the exact end means a field read past the object, so the method
        // throws rather than build a holder.
        if (p.dataPosition() != end) {
            throw new ParcelParseException("Overread allowed size end=" + end, p);
        }
        // Fields absent from the parcel reach the constructor as null arrays or bundle and zero
        // codes.
        DataHolder holder = new DataHolder(versionCode, columns, windows, statusCode, metadata);
        // Every deserialized holder builds its index before it is returned.
        holder.buildIndex();
        return holder;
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
