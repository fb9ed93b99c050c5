package app.upstream;

/** ExoPlayer's DataSource under the code's name. */
public interface DataSource extends com.google.android.exoplayer2.upstream.DataSource {
}
