/*
 * Writes and reads BitmapTeleporter in a tagged parcel format: a header, then fields with ids 1
 * (version code), 2 (file descriptor) and 3 (count). Reading walks the fields up to the end read
 * from the header and accepts them in any order. It skips ids it does not know, and leaves missing
 * fields at 0 or null. The Parcelable.Creator methods just delegate to the typed ones.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;

public class BitmapTeleporterCreator implements Parcelable.Creator {

    public static void writeToParcel(BitmapTeleporter teleporter, Parcel p, int flags) {
        int head = ParcelWriter.beginHeader(p);
        ParcelWriter.writeInt(p, 1, teleporter.versionCode);
        ParcelWriter.writeParcelable(p, 2, teleporter.fileDescriptor, flags, false);
        ParcelWriter.writeInt(p, 3, teleporter.count);
        // Closes the header opened by beginHeader, so that every field written lies between the
        // two calls.
        ParcelWriter.finishHeader(p, head);
    }


    public BitmapTeleporter readFromParcel(Parcel p) {
        int fileDescriptorCount = 0;
        int length = ParcelReader.readObjectEnd(p);
        ParcelFileDescriptor fileDescriptor = null;
        int versionCode = 0;

        // Each pass reads one field header and dispatches on its id. Unknown ids are skipped, so a
        // parcel with extra fields still parses.
        while (p.dataPosition() < length) {
            int param = ParcelReader.readHeader(p);
            switch (ParcelReader.getFieldId(param)) {
                case 1:
                    versionCode = ParcelReader.readInt(p, param);
                    break;
                case 2:
                    fileDescriptor = (ParcelFileDescriptor) ParcelReader.readParcelable(p, param, ParcelFileDescriptor.CREATOR);
                    break;
                case 3:
                    fileDescriptorCount = ParcelReader.readInt(p, param);
                    break;
                default:
                    ParcelReader.skipField(p, param);
                    break;
            }
        }

        // If reading stops anywhere other than exactly at the recorded end, a field ran past the
        // object's bounds. That case throws ParcelParseException instead of returning a partial
        // object.
        if (p.dataPosition() != length) {
            throw new ParcelParseException("Overread allowed size end=" + length, p);
        } else {
            // Field 3 becomes the teleporter's count argument.
            return new BitmapTeleporter(versionCode, fileDescriptor, fileDescriptorCount);
        }
    }

    public BitmapTeleporter[] newBitmapTeleporterArray(int size) {
        return new BitmapTeleporter[size];
    }

	@Override
	public Object createFromParcel(Parcel parcel) {
		return readFromParcel(parcel);
	}

	@Override
	public Object[] newArray(int size) {
		return newBitmapTeleporterArray(size);
	}
}
