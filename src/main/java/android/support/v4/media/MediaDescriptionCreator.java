/*
 * Reads a MediaDescriptionCompat from a parcel. Before API 21 the compat class reads its own
 * fields; from API 21 a platform MediaDescription is read and then wrapped.
 */
package android.support.v4.media;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import unnamed.MediaDescriptionHelper;

public final class MediaDescriptionCreator implements Parcelable.Creator {
    @Override
    public MediaDescriptionCompat createFromParcel(Parcel in) {
        return Build.VERSION.SDK_INT < 21 ? new MediaDescriptionCompat(in) : MediaDescriptionCompat.fromMediaDescription(MediaDescriptionHelper.createFromParcel(in));
    }

    @Override
    public MediaDescriptionCompat[] newArray(int size) {
        return new MediaDescriptionCompat[size];
    }
}
