package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Passes on the platform's loader when one is given. The one-argument form passes null.
 */
class ClassLoaderCreatorAdapter implements Parcelable.ClassLoaderCreator {
    private final CreatorCallbacks creator;

    public ClassLoaderCreatorAdapter(CreatorCallbacks _creator) {
        this.creator = _creator;
    }

    @Override
    public Object createFromParcel(Parcel _in) {
        return this.creator.createFromParcel(_in, (ClassLoader)null);
    }

    @Override
    public Object createFromParcel(Parcel _in, ClassLoader _loader) {
        return this.creator.createFromParcel(_in, _loader);
    }

    @Override
    public Object[] newArray(int _size) {
        return this.creator.newArray(_size);
    }
}
