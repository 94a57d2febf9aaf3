package unnamed;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

/**
 * LRU base of BitmapMemoryCache, whose sizeOf counts bytes: it holds up to an eighth of the memory
 * the VM may use.
 */
public class SizedCache extends LruCache<ImageKey, Bitmap> {

    public SizedCache() {
        super((int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE));
    }
}
