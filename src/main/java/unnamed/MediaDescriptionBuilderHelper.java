/*
 * Lets callers build a platform media description while holding the builder and the result only as
 * Object. The usual order is newBuilder, then any setters, then build.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;

/**
 * Static access to MediaDescription.Builder, which exists from API 21. Pass only objects from
 * newBuilder. Setters change the builder in place, and build returns a MediaDescription.
 */
public class MediaDescriptionBuilderHelper {
  public static Object newBuilder() {
    return new MediaDescription.Builder();
  }

  /**
   * Each method casts its argument, so passing anything other than a MediaDescription.Builder
   * throws ClassCastException.
   */
  public static Object build(Object builderObj) {
    return ((MediaDescription.Builder) builderObj).build();
  }

  public static void setIconBitmap(Object builderObj, Bitmap icon) {
    ((MediaDescription.Builder) builderObj).setIconBitmap(icon);
  }

  public static void setIconUri(Object builderObj, Uri iconUri) {
    ((MediaDescription.Builder) builderObj).setIconUri(iconUri);
  }

  public static void setExtras(Object builderObj, Bundle extras) {
    ((MediaDescription.Builder) builderObj).setExtras(extras);
  }

  public static void setTitle(Object builderObj, CharSequence title) {
    ((MediaDescription.Builder) builderObj).setTitle(title);
  }

  public static void setMediaId(Object builderObj, String mediaId) {
    ((MediaDescription.Builder) builderObj).setMediaId(mediaId);
  }

  public static void setSubtitle(Object builderObj, CharSequence subtitle) {
    ((MediaDescription.Builder) builderObj).setSubtitle(subtitle);
  }

  public static void setDescription(Object builderObj, CharSequence description) {
    ((MediaDescription.Builder) builderObj).setDescription(description);
  }
}
