/*
 * Parcel creator for PlaybackStateCompat.CustomAction: reading goes straight to its Parcel
 * constructor, and newArray returns a null-filled array of the given size.
 */
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;

public final class CustomActionCreator implements Parcelable.Creator {
    @Override
    public PlaybackStateCompat.CustomAction createFromParcel(Parcel p) {
        return new PlaybackStateCompat.CustomAction(p);
    }

    @Override
    public PlaybackStateCompat.CustomAction[] newArray(int size) {
        return new PlaybackStateCompat.CustomAction[size];
    }
}
