/*
 * Each instance creates its own default load error handling policy.
 */
package app.policy;

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

/** ExoPlayer's DefaultLoadErrorHandlingPolicy under the code's name. */
public final class LoadPolicy {
    /**
     * Typed as the interface, so callers rely only on its contract.
     */
    public final LoadErrorHandlingPolicy policy = new DefaultLoadErrorHandlingPolicy();

    public LoadPolicy(int kind, Object unused) {
    }
}
