/*
 * Static media-URI helpers: a reads the URI from a MediaDescription, and b passes a builder and
 * URI to y_2.v.
 */
package android.support.v4.media;

import a4.y_2;

import android.media.MediaDescription;
import android.net.Uri;

public abstract class c_2 {
  public static Uri a(MediaDescription description) {
    return description.getMediaUri();
  }

  public static void b(MediaDescription.Builder builder, Uri mediaUri) {
    y_2.v(builder, mediaUri);
  }
}
