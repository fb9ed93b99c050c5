/*
 * Builds ExoPlayer's progressive media source from the app's wrapper types, unwrapping each to the
 * library object it holds, and wraps the result so this object forwards to it as a media source.
 */
package app.source;

import com.google.android.exoplayer2.source.WrappingMediaSource;

import app.adapters.ExtractorFactoryAdapter;
import app.drm.DrmSessionManager;
import app.player.MediaItem;
import app.policy.LoadPolicy;
import app.upstream.DataSourceFactory;

/** ExoPlayer's ProgressiveMediaSource as the code builds it (source is the real one, which this media source plays). */
public final class ProgressiveMediaSource extends WrappingMediaSource {
    public final com.google.android.exoplayer2.source.ProgressiveMediaSource source;

    public ProgressiveMediaSource(MediaItem mediaItem, DataSourceFactory dataSourceFactory, ExtractorFactoryAdapter extractorFactory,
            DrmSessionManager drmSessionManager, LoadPolicy loadPolicy, int continueLoadingCheckIntervalBytes) {
        // The DRM lambda ignores the item it is given and returns the one manager passed in,
        // whatever media item asks.
        this(new com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory(dataSourceFactory, extractorFactory.extractorsFactory.factory)
                .setDrmSessionManagerProvider(item -> drmSessionManager.manager)
                .setLoadErrorHandlingPolicy(loadPolicy.policy)
                .setContinueLoadingCheckIntervalBytes(continueLoadingCheckIntervalBytes)
                .createMediaSource(mediaItem.item));
    }

    /**
     * The same instance goes to super, which forwards playback calls to it, and to the field.
     */
    private ProgressiveMediaSource(com.google.android.exoplayer2.source.ProgressiveMediaSource source) {
        super(source);
        this.source = source;
    }
}
