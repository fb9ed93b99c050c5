/*
 * Wraps one ExoPlayer DataSpec built from the ten values passed in, so callers such as
 * RawResourceDataSource.open can read spec and hand it straight to the library.
 */
package app.upstream;

import android.net.Uri;

import java.util.Map;

/** ExoPlayer's DataSpec as the code builds it (all ten fields); spec is the real one. */
public final class DataSpec {
    public final com.google.android.exoplayer2.upstream.DataSpec spec;

    public DataSpec(Uri uri, long uriPositionOffset, int httpMethod, byte[] httpBody, Map<String, String> httpRequestHeaders,
            long position, long length, String key, int flags, Object customData) {
        // The values go through the library's Builder unchanged; this wrapper adds no checks of
        // its own, and the built spec cannot be changed afterwards.
        this.spec = new com.google.android.exoplayer2.upstream.DataSpec.Builder()
                .setUri(uri)
                .setUriPositionOffset(uriPositionOffset)
                .setHttpMethod(httpMethod)
                .setHttpBody(httpBody)
                .setHttpRequestHeaders(httpRequestHeaders)
                .setPosition(position)
                .setLength(length)
                .setKey(key)
                .setFlags(flags)
                .setCustomData(customData)
                .build();
    }
}
