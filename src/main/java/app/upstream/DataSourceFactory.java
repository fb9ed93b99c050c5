package app.upstream;

/** ExoPlayer's DataSource.Factory under the code's name. */
public interface DataSourceFactory extends com.google.android.exoplayer2.upstream.DataSource.Factory {
    @Override
    DataSource createDataSource();
}
