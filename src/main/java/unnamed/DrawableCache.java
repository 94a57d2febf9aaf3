package unnamed;

import android.graphics.drawable.Drawable;
import android.support.v4.util.LruCache;

/**
 * Keeps the last few resource drawables made by ImageRequest, by DrawableCacheKey.
 */
public final class DrawableCache extends LruCache<DrawableCacheKey, Drawable> {

    public DrawableCache() {
        super(10);
    }
}
