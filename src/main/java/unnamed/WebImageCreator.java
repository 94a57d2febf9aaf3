/*
 * Writes and reads WebImage in the tagged parcel format: version code (1), URL as a Uri parcelable
 * (2), width (3) and height (4). Reading walks the fields up to the end read from the header and
 * accepts them in any order, skipping unknown ids. It throws ParcelParseException unless it stops
 * exactly at that end. The Parcelable.Creator methods delegate to the typed ones.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;

public class WebImageCreator implements Parcelable.Creator {

	public 	static void writeToParcel(WebImage image, Parcel dest, int flags) {
		 int head = ParcelWriter.beginHeader(dest);
         ParcelWriter.writeInt(dest, 1, image.getVersionCode());
         ParcelWriter.writeParcelable(dest, 2, image.getUrl(), flags, false);
         ParcelWriter.writeInt(dest, 3, image.getWidth());
         ParcelWriter.writeInt(dest, 4, image.getHeight());
         ParcelWriter.finishHeader(dest, head);
	}


	public WebImage readFromParcel(Parcel parcel) {
		int end = ParcelReader.readObjectEnd(parcel);
        int width = 0;
        Uri uri = null;
        int versionCode = 0;
        int height = 0;

        while(parcel.dataPosition() < end) {
           int header = ParcelReader.readHeader(parcel);
           switch(ParcelReader.getFieldId(header)) {
           case 1:
              versionCode = ParcelReader.readInt(parcel, header);
              break;
           case 2:
              // The URL is rebuilt with Uri.CREATOR, matching the writeParcelable call used for
              // field 2.
              uri = (Uri)ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
              break;
           case 3:
              width = ParcelReader.readInt(parcel, header);
              break;
           case 4:
              height = ParcelReader.readInt(parcel, header);
              break;
           default:
              // Unknown field ids are skipped using the size in their header, so newer fields do
              // not break reading.
              ParcelReader.skipField(parcel, header);
           }
        }

        // Stopping anywhere other than exactly at the recorded end means a field overran the
        // object, which throws instead of returning.
        if(parcel.dataPosition() != end) {
           throw new ParcelParseException("Overread allowed size end=" + end, parcel);
        } else {
           // Fields absent from the parcel leave width, height and version code at 0 and the Uri
           // null.
           return new WebImage(versionCode, uri, width, height);
        }
	}

	public WebImage[] newWebImageArray(int size) {
		return new WebImage[size];
	}

	@Override
	public Object createFromParcel(Parcel parcel) {
		return readFromParcel(parcel);
	}
	@Override
	public Object[] newArray(int size) {
		return newWebImageArray(size);
	}

}
