/*
 * Adapts CreatorCallbacks to Parcelable.ClassLoaderCreator, so the platform can pass the class
 * loader to use when reading. The one-argument form passes null instead, and newArray is forwarded
 * unchanged.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

class ClassLoaderCreatorAdapter implements Parcelable.ClassLoaderCreator {
    private final CreatorCallbacks creator;

    public ClassLoaderCreatorAdapter(CreatorCallbacks creator) {
        this.creator = creator;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return this.creator.createFromParcel(in, null);
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        return this.creator.createFromParcel(in, loader);
    }

    @Override
    public Object[] newArray(int size) {
        return this.creator.newArray(size);
    }
}
