/*
 * Receives the drawable loaded for a URI. The flag is true for a drawable built from a bitmap and
 * false for a placeholder resource.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public interface ImageLoadCallback {

  void onImageLoaded(Uri uri, Drawable drawable, boolean isRequestingBitmap);
}
