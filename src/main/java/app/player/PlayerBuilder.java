package app.player;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;

/** ExoPlayer.Builder as the code uses it: one player per builder (buildCalled). */
public final class PlayerBuilder {
    public final ExoPlayer.Builder builder;
    public boolean buildCalled;

    public PlayerBuilder(Context context) {
        this.builder = new ExoPlayer.Builder(context);
    }
}
