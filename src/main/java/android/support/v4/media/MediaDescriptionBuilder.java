/*
 * Collects the seven fields of a media description and hands them to the MediaDescriptionCompat
 * constructor in build. Each setter stores one field, replaces any earlier value and returns the
 * builder so calls can be chained. A field that is never set stays null.
 */
package android.support.v4.media;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

public final class MediaDescriptionBuilder {

  private String mediaId;
  private CharSequence title;
  private CharSequence subtitle;
  private CharSequence description;
  private Bitmap icon;
  private Uri iconUri;
  private Bundle extras;

  /**
   * Creates the media description.
   */
  public MediaDescriptionCompat build() {
    // The eighth constructor argument is always null here. build can be called more than once, and
    // each call makes a new description from the current fields.
    return new MediaDescriptionCompat(this.mediaId, this.title, this.subtitle, this.description, this.icon, this.iconUri, this.extras, null);
  }

  /**
   * Sets the icon.
   */
  public MediaDescriptionBuilder setIcon(Bitmap icon) {
    this.icon = icon;
    return this;
  }

  /**
   * Sets the icon uri.
   */
  public MediaDescriptionBuilder setIconUri(Uri iconUri) {
    this.iconUri = iconUri;
    return this;
  }

  /**
   * Sets the bundle of extras.
   */
  public MediaDescriptionBuilder setExtras(Bundle extras) {
    this.extras = extras;
    return this;
  }

  /**
   * Sets the title.
   */
  public MediaDescriptionBuilder setTitle(CharSequence title) {
    this.title = title;
    return this;
  }

  /**
   * Sets the media id.
   */
  public MediaDescriptionBuilder setMediaId(String mediaId) {
    this.mediaId = mediaId;
    return this;
  }

  /**
   * Sets the subtitle.
   */
  public MediaDescriptionBuilder setSubtitle(CharSequence subtitle) {
    this.subtitle = subtitle;
    return this;
  }

  /**
   * Sets the description.
   */
  public MediaDescriptionBuilder setDescription(CharSequence description) {
    this.description = description;
    return this;
  }

}
