/*
 * Turns the app's DRM configuration into a session manager by passing it through ExoPlayer's
 * default provider and wrapping the result in the app's DrmSessionManager type.
 */
package app.providers;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;

import app.drm.DrmSessionManager;
import app.player.DrmConfiguration;

/** ExoPlayer's DefaultDrmSessionManagerProvider as the code uses it: the manager of the last configuration, under lock. */
public final class DrmProvider {
    public final int kind;
    public final Object lock = new Object();
    public Object config;
    public Object manager;

    public DrmProvider(int kind) {
        this.kind = kind;
    }

    public final DrmSessionManager createManager(DrmConfiguration configuration) {
        // A URI must be set for the built item to carry the local configuration where the provider
        // looks for DRM settings; the empty URI is never loaded.
        MediaItem item = new MediaItem.Builder().setUri(Uri.EMPTY).setDrmConfiguration(configuration.configuration).build();
        return new DrmSessionManager(new DefaultDrmSessionManagerProvider().get(item));
    }
}
