/*
 * Wraps the callbacks in a ClassLoaderCreatorAdapter, so the platform can supply a class loader.
 */
package unnamed;

import android.os.Parcelable;

class ClassLoaderCreatorHelper {
    static Parcelable.Creator createCreator(CreatorCallbacks callbacks) {
        return new ClassLoaderCreatorAdapter(callbacks);
    }
}
