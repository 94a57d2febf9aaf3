/*
 * Adapts CreatorCallbacks to a plain Parcelable.Creator. It has no class loader to offer, so
 * reading always passes null, and newArray is forwarded unchanged.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

class CreatorAdapter implements Parcelable.Creator {
    final CreatorCallbacks creator;

    public CreatorAdapter(CreatorCallbacks creator) {
        this.creator = creator;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return this.creator.createFromParcel(in, null);
    }

    @Override
    public Object[] newArray(int size) {
        return this.creator.newArray(size);
    }
}
