package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Plain Parcelable.Creator over CreatorCallbacks. The loader is always null, so callbacks must
 * accept null.
 */
class CreatorAdapter implements Parcelable.Creator {
    final CreatorCallbacks creator;

    public CreatorAdapter(CreatorCallbacks _creator) {
        this.creator = _creator;
    }

    @Override
    public Object createFromParcel(Parcel _in) {
        return this.creator.createFromParcel(_in, (ClassLoader)null);
    }

    @Override
    public Object[] newArray(int _size) {
        return this.creator.newArray(_size);
    }
}
