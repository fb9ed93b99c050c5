package app.player;

import android.net.Uri;

/** ExoPlayer's MediaItem.Builder as the code fills it (uri). */
public final class MediaItemBuilder {
    public Uri uri;

    public MediaItem build() {
        return new MediaItem(new com.google.android.exoplayer2.MediaItem.Builder().setUri(uri).build());
    }
}
