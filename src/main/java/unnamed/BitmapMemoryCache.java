package unnamed;

import android.graphics.Bitmap;

public final class BitmapMemoryCache extends SizedCache {
  protected int sizeOf(ImageKey key, Bitmap bitmap) {
    // The size is in bytes, height times row stride. For example, 100 rows of 400 bytes each gives
    // 40,000.
    return bitmap.getHeight() * bitmap.getRowBytes();
  }

  @Override
  protected int sizeOf(Object key, Object value) {
    return sizeOf((ImageKey) key, (Bitmap) value);
  }

  protected void entryRemoved(boolean evicted, ImageKey key, Bitmap oldBitmap, Bitmap newBitmap) {
    super.entryRemoved(evicted, key, oldBitmap, newBitmap);
  }

  @Override
  protected void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
    entryRemoved(evicted, (ImageKey) key, (Bitmap) oldValue, (Bitmap) newValue);
  }
}
