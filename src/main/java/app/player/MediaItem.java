package app.player;

/** ExoPlayer's MediaItem under the code's names (item is the real one). */
public final class MediaItem {
    public static final MediaItem EMPTY = new MediaItem(com.google.android.exoplayer2.MediaItem.EMPTY);

    public final com.google.android.exoplayer2.MediaItem item;
    public final PlaybackProperties playbackProperties;

    public MediaItem(com.google.android.exoplayer2.MediaItem item) {
        this.item = item;
        this.playbackProperties = item.localConfiguration == null ? null : new PlaybackProperties(item.localConfiguration);
    }
}
