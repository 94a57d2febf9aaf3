/*
 * Cache key for images: two keys are equal exactly when their URIs are equal, and the hash depends
 * on the URI alone.
 */
package unnamed;

import android.net.Uri;

public final class ImageKey {
  public final Uri uri;

  public ImageKey(Uri uri) {
    this.uri = uri;
  }

  @Override
  public boolean equals(Object other) {
    // A null or non-ImageKey argument fails this check and is unequal.
    if (!(other instanceof ImageKey)) {
      return false;
    }
    if (this == other) {
      return true;
    }
    return ObjectUtils.equal(((ImageKey) other).uri, uri);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hash(uri);
  }
}
