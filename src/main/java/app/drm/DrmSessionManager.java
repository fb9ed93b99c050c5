/*
 * Holds one ExoPlayer DRM session manager in a final field, and the shared constant gives callers
 * a ready instance.
 */
package app.drm;

/** ExoPlayer's DrmSessionManager under the code's name: UNSUPPORTED = DRM_UNSUPPORTED. */
public final class DrmSessionManager {
    /**
     * Built once when the class loads, so every caller gets the same object.
     */
    public static final DrmSessionManager UNSUPPORTED = new DrmSessionManager(com.google.android.exoplayer2.drm.DrmSessionManager.DRM_UNSUPPORTED);

    public final com.google.android.exoplayer2.drm.DrmSessionManager manager;

    public DrmSessionManager(com.google.android.exoplayer2.drm.DrmSessionManager manager) {
        this.manager = manager;
    }
}
