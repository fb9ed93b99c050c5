/*
 * Wraps ExoPlayer's raw-resource source, one library instance per Context, and forwards open,
 * read, close, listener and URI calls to it. open takes either the app's DataSpec wrapper or the
 * library's own spec; both paths end in the library open and record the opened URI. Callers open
 * first, then read, then close.
 */
package app.upstream;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;

/** ExoPlayer's RawResourceDataSource under the code's names: uri is the resource opened last. */
public final class RawResourceDataSource implements DataSource {
    public final com.google.android.exoplayer2.upstream.RawResourceDataSource source;
    public Uri uri;

    public RawResourceDataSource(Context context) {
        this.source = new com.google.android.exoplayer2.upstream.RawResourceDataSource(context);
    }

    public static Uri buildRawResourceUri(int rawResourceId) {
        return com.google.android.exoplayer2.upstream.RawResourceDataSource.buildRawResourceUri(rawResourceId);
    }

    /** Opens the resource; a resource that cannot be opened fails here. */
    public long open(DataSpec dataSpec) {
        try {
            return open(dataSpec.spec);
        } catch (IOException e) {
            // Rethrown unchecked so callers of the wrapper form need not handle IOException; the
            // original exception stays as the cause.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public long open(com.google.android.exoplayer2.upstream.DataSpec dataSpec) throws IOException {
        long length = source.open(dataSpec);
        // Set only after a successful open, so an open that throws leaves the earlier value in
        // place.
        this.uri = source.getUri();
        return length;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return source.read(buffer, offset, length);
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        source.addTransferListener(transferListener);
    }

    @Override
    public Uri getUri() {
        // Reads the library's current value, not the uri field.
        return source.getUri();
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
