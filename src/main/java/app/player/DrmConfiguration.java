/*
 * Wraps a DRM configuration; equality and hash code defer to the wrapped object, so wrappers of
 * equal configurations match.
 */
package app.player;

/** ExoPlayer's MediaItem.DrmConfiguration under the code's name. */
public final class DrmConfiguration {
    public final com.google.android.exoplayer2.MediaItem.DrmConfiguration configuration;

    public DrmConfiguration(com.google.android.exoplayer2.MediaItem.DrmConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public boolean equals(Object other) {
        // Null or any other type fails instanceof, giving false.
        return other instanceof DrmConfiguration && configuration.equals(((DrmConfiguration) other).configuration);
    }

    @Override
    public int hashCode() {
        return configuration.hashCode();
    }
}
