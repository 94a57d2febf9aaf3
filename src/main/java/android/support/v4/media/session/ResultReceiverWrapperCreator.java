/*
 * Parcel creator for MediaSessionCompat.ResultReceiverWrapper; createFromParcel hands the parcel
 * to the wrapper's constructor, and newArray makes a null-filled array of the requested length.
 */
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultReceiverWrapperCreator implements Parcelable.Creator {
    @Override
    public MediaSessionCompat.ResultReceiverWrapper createFromParcel(Parcel p) {
        return new MediaSessionCompat.ResultReceiverWrapper(p);
    }

    @Override
    public MediaSessionCompat.ResultReceiverWrapper[] newArray(int size) {
        return new MediaSessionCompat.ResultReceiverWrapper[size];
    }
}
