/*
 * Image request that holds its listener through a WeakReference, so a pending load does not keep
 * the listener reachable. The result is delivered in setDrawable only while that listener is still
 * alive. The inherited callback field is never set here, so the base class skips its direct
 * callback call and delivery happens only through setDrawable. Equality needs live, equal
 * listeners and equal keys, and hashing uses the key alone.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.lang.ref.WeakReference;

/**
 * Image request that holds its callback in a weak reference.
 */
public final class WeakImageRequest extends ImageRequest {
  private WeakReference callbackRef;

  public WeakImageRequest(Uri uri, ImageLoadCallback callback) {
    key = new ImageKey(uri);
    callbackRef = new WeakReference(callback);
  }

  @Override
  protected void setDrawable(Drawable drawable, boolean isFinalLoad, boolean skipCallback, boolean fromBitmap) {
    if (!skipCallback) {
      // Returns null once the listener has been garbage-collected. The result is then dropped.
      ImageLoadCallback imageLoadCallback = (ImageLoadCallback) callbackRef.get();
      if (imageLoadCallback != null) {
        imageLoadCallback.onImageLoaded(key.uri, drawable, fromBitmap);
      }
    }
  }

  @Override
  public boolean equals(Object obj) {
  	if(!(obj instanceof WeakImageRequest)) {
  		return false;
  	} else if(this == obj) {
  		return true;
  	} else {
  		WeakImageRequest request = (WeakImageRequest)obj;
  		ImageLoadCallback thisCallback = (ImageLoadCallback)callbackRef.get();
  		ImageLoadCallback otherCallback = (ImageLoadCallback)request.callbackRef.get();

  		// Two distinct requests are equal only while both listeners are alive and equal and their
  		// keys match. Once either listener is collected, they compare unequal.
  		return otherCallback != null && ((thisCallback != null) && ObjectUtils.equal(otherCallback, thisCallback) && ObjectUtils.equal(request.key, key));
  	}
  }

  @Override
  public int hashCode() {
    // The hash uses only the key. This agrees with equals, because equal requests always share a
    // key.
    return ObjectUtils.hash(key);
  }
}
