package unnamed;

/**
 * Key of a drawable in DrawableCache: the resource and the options it was made under.
 */
public final class DrawableCacheKey {
    private final int resourceId;
    private final int options;

    public DrawableCacheKey(int resourceId, int options) {
        this.resourceId = resourceId;
        this.options = options;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DrawableCacheKey)) {
            return false;
        }
        DrawableCacheKey key = (DrawableCacheKey) other;
        return key.resourceId == resourceId && key.options == options;
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hash(resourceId, options);
    }
}
