/*
 * Reads a MediaSessionCompat.Token from a parcel and makes arrays of tokens.
 */
package android.support.v4.media.session;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

public final class TokenCreator implements Parcelable.Creator {
    @Override
    public MediaSessionCompat.Token createFromParcel(Parcel in) {
        // From API 21 the inner token is a parcelable read with the default class loader; on
        // earlier versions it is a raw binder.
        Object inner = Build.VERSION.SDK_INT >= 21 ? in.readParcelable(null) : in.readStrongBinder();
        return new MediaSessionCompat.Token(inner);
    }

    @Override
    public MediaSessionCompat.Token[] newArray(int size) {
        return new MediaSessionCompat.Token[size];
    }
}
