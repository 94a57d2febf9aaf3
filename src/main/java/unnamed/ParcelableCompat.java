package unnamed;

import android.os.Build;
import android.os.Parcelable;

public class ParcelableCompat {
    public static Parcelable.Creator createCreator(CreatorCallbacks callbacks) {
        // From SDK 13 the creator passes on the platform's loader; before that a CreatorAdapter
        // passes a null loader.
        if (Build.VERSION.SDK_INT >= 13) {
            return ClassLoaderCreatorHelper.createCreator(callbacks);
        }
        return new CreatorAdapter(callbacks);
    }
}
