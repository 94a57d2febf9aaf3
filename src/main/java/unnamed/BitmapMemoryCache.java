/*
 * Memory cache of bitmaps keyed by ImageKey, where each entry's size is the bytes its pixel rows
 * take.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapMemoryCache extends SizedCache {
  @Override
  protected int sizeOf(ImageKey key, Bitmap bitmap) {
    // Size is height times bytes per row. For example, 100 rows of 400 bytes count as 40000.
    return bitmap.getHeight() * bitmap.getRowBytes();
  }

  @Override
  protected void entryRemoved(boolean evicted, ImageKey key, Bitmap oldBitmap, Bitmap newBitmap) {
    super.entryRemoved(evicted, key, oldBitmap, newBitmap);
  }
}
