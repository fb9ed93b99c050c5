package a4;

import android.media.MediaDescription;
import android.net.Uri;

/** The code's name for MediaDescriptionCompat's API 23 helper: v = Builder.setMediaUri. */
public final class y_2 {
    private y_2() {
    }

    public static void v(MediaDescription.Builder builder, Uri mediaUri) {
        builder.setMediaUri(mediaUri);
    }
}
