/*
 * Base class for a pending image load that turns the result into a drawable and hands it to its
 * callback and to the subclass's setDrawable. A loaded bitmap is wrapped in a BitmapDrawable, and
 * a failed load falls back to the placeholder resource. Bit 1 of options flips the image with
 * BitmapUtils.flip on both paths. key.uri is read whenever a callback is set.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class ImageRequest {
  protected ImageLoadCallback callback;
  protected int resourceId;
  protected int options;
  ImageKey key;

  private Drawable loadDrawable(Context context, DrawableCache drawableCache, int resourceId) {
    Resources resources = context.getResources();
    Drawable drawable;
    // The drawable is cached only when options is nonzero, keyed by resource id and options. For
    // example, with options 1 the first call loads, flips and caches the drawable, and later calls
    // reuse it. With options 0, the resource is loaded fresh each time.
    if (options > 0) {
      DrawableCacheKey cacheKey = new DrawableCacheKey(resourceId, options);
      drawable = drawableCache.get(cacheKey);
      if (drawable == null) {
        drawable = resources.getDrawable(resourceId);
        if ((options & 1) != 0) {
          drawable = applyTransform(resources, drawable);
        }
        drawableCache.put(cacheKey, drawable);
      }
    } else {
      drawable = resources.getDrawable(resourceId);
    }
    return drawable;
  }

  protected Drawable applyTransform(Resources resources, Drawable drawable) {
    return BitmapUtils.flip(resources, drawable);
  }

  void onBitmapLoaded(Context context, Bitmap bitmap, boolean isFinalLoad) {
    // The bitmap must be non-null. Failed loads go through onResourceLoaded instead.
    ThreadChecks.assertNotNull(bitmap);
    Bitmap bitmapToDraw;
    if ((options & 1) != 0) {
      bitmapToDraw = BitmapUtils.flip(bitmap);
    } else {
      bitmapToDraw = bitmap;
    }
    Resources resources = context.getResources();
    BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmapToDraw);
    if (callback != null) {
      callback.onImageLoaded(key.uri, bitmapDrawable, true);
    }
    setDrawable(bitmapDrawable, isFinalLoad, false, true);
  }

  void onResourceLoaded(Context context, DrawableCache drawableCache, boolean isFinalLoad) {
    Drawable drawable = null;
    // A resourceId of 0 means there is no placeholder, so the callback and setDrawable receive
    // null.
    if (resourceId != 0) {
      drawable = loadDrawable(context, drawableCache, resourceId);
    }
    if (callback != null) {
      callback.onImageLoaded(key.uri, drawable, false);
    }
    setDrawable(drawable, isFinalLoad, false, false);
  }

  /**
   * Both callers in this class pass false for skipCallback. fromBitmap tells subclasses whether
   * the drawable came from a loaded bitmap.
   */
  protected abstract void setDrawable(Drawable drawable,
      boolean isFinalLoad, boolean skipCallback, boolean fromBitmap);
}
