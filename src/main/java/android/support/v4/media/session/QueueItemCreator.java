/*
 * Parcel creator for MediaSessionCompat.QueueItem that reads through its Parcel constructor and
 * makes null-filled arrays of the given size.
 */
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;

public final class QueueItemCreator implements Parcelable.Creator {
    @Override
    public MediaSessionCompat.QueueItem createFromParcel(Parcel p) {
        return new MediaSessionCompat.QueueItem(p);
    }

    @Override
    public MediaSessionCompat.QueueItem[] newArray(int size) {
        return new MediaSessionCompat.QueueItem[size];
    }
}
