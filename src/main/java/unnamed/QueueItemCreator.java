package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;

/**
 * Rebuilds MediaSessionCompat.QueueItem from a parcel. newArray returns nulls of the requested
 * size.
 */
public final class QueueItemCreator implements Parcelable.Creator {
    @Override
    public MediaSessionCompat.QueueItem createFromParcel(Parcel p) {
        return new MediaSessionCompat.QueueItem(p, null);
    }

    @Override
    public MediaSessionCompat.QueueItem[] newArray(int size) {
        return new MediaSessionCompat.QueueItem[size];
    }
}
