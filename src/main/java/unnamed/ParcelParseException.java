package unnamed;

import android.os.Parcel;

/**
 * Thrown when a parcel written by ParcelWriter does not read back within its bounds.
 */
public class ParcelParseException extends RuntimeException {

    public ParcelParseException(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
