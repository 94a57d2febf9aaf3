package unnamed;

import android.os.Build;
import android.os.Parcelable;

public class ParcelableCompat {
    public static Parcelable.Creator createCreator(CreatorCallbacks callbacks) {
        // Every SDK level returns a CreatorAdapter, which always passes a null loader.
        if (Build.VERSION.SDK_INT >= 13) {
            ClassLoaderCreatorHelper.createCreator(callbacks);
        }
        return new CreatorAdapter(callbacks);
    }
}
