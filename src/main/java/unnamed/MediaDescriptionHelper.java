/*
 * Static accessors over the platform MediaDescription, taking and returning it as Object.
 * createFromParcel reads one with the platform CREATOR, and MediaDescriptionCreator uses it on API
 * 21 and later. The getters read back its seven fields, and writeToParcel writes it in the same
 * platform format.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

public class MediaDescriptionHelper {
  public static Object createFromParcel(Parcel p) {
    return MediaDescription.CREATOR.createFromParcel(p);
  }

  /**
   * Each cast throws ClassCastException if the object is not a MediaDescription.
   */
  public static String getMediaId(Object descriptionObj) {
    return ((MediaDescription) descriptionObj).getMediaId();
  }

  public static void writeToParcel(Object descriptionObj, Parcel dest, int flags) {
    ((MediaDescription) descriptionObj).writeToParcel(dest, flags);
  }

  public static CharSequence getTitle(Object descriptionObj) {
    return ((MediaDescription) descriptionObj).getTitle();
  }

  public static CharSequence getSubtitle(Object descriptionObj) {
    return ((MediaDescription) descriptionObj).getSubtitle();
  }

  public static CharSequence getDescription(Object descriptionObj) {
    return ((MediaDescription) descriptionObj).getDescription();
  }

  public static Bitmap getIconBitmap(Object descriptionObj) {
    return ((MediaDescription) descriptionObj).getIconBitmap();
  }

  public static Uri getIconUri(Object descriptionObj) {
    return ((MediaDescription) descriptionObj).getIconUri();
  }

  public static Bundle getExtras(Object descriptionObj) {
    return ((MediaDescription) descriptionObj).getExtras();
  }
}
