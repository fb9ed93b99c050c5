/*
 * Copies the tag of a local configuration and wraps its DRM configuration, so callers read both
 * through the code's own types.
 */
package app.player;

import com.google.android.exoplayer2.MediaItem;

/** ExoPlayer's MediaItem.LocalConfiguration (playbackProperties) under the code's names. */
public final class PlaybackProperties {
    public final MediaItem.LocalConfiguration configuration;
    public final Object tag;
    public final DrmConfiguration drmConfiguration;

    public PlaybackProperties(MediaItem.LocalConfiguration configuration) {
        this.configuration = configuration;
        this.tag = configuration.tag;
        // Stays null when the item has no DRM configuration.
        this.drmConfiguration = configuration.drmConfiguration == null ? null : new DrmConfiguration(configuration.drmConfiguration);
    }
}
