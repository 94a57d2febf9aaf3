/*
 * Reading and array logic that both creator adapters forward to; the loader argument may be null.
 */
package unnamed;

import android.os.Parcel;

public interface CreatorCallbacks {
    Object createFromParcel(Parcel in, ClassLoader loader);

    Object[] newArray(int size);
}
