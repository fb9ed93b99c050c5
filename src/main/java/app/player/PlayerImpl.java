package app.player;

import com.google.android.exoplayer2.ExoPlayer;

import app.source.ProgressiveMediaSource;

/**
 * The player the code builds (ExoPlayer's player under the members the code calls): playbackInfo
 * holds the playback state as of the last call, audioFocus decides the play command and
 * updatePlayWhenReady starts or pauses playback.
 */
public final class PlayerImpl {
    public final ExoPlayer player;
    public PlaybackInfo playbackInfo;
    public final AudioFocus audioFocus = new AudioFocus();

    public PlayerImpl(PlayerBuilder builder) {
        this.player = builder.builder.build();
        this.playbackInfo = new PlaybackInfo(player.getPlaybackState());
    }

    /** Set-up steps the code runs on each new player: ExoPlayer's Builder has done them. */
    public void initialize() {
    }

    public void configure() {
    }

    public void setMediaSource(ProgressiveMediaSource mediaSource) {
        player.setMediaSource(mediaSource.source);
        playbackInfo = new PlaybackInfo(player.getPlaybackState());
    }

    public void prepare() {
        player.prepare();
        playbackInfo = new PlaybackInfo(player.getPlaybackState());
    }

    /** ExoPlayer checks the application thread in every call itself. */
    public void checkThread() {
    }

    public void updatePlayWhenReady(int playerCommand, int reason, boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    public static final class PlaybackInfo {
        public final int playbackState;

        public PlaybackInfo(int playbackState) {
            this.playbackState = playbackState;
        }
    }

    /** Without audio attributes the player does not manage audio focus: play when asked to (1), else do not play (-1). */
    public static final class AudioFocus {
        public int update(int playbackState, boolean playWhenReady) {
            return playWhenReady ? 1 : -1;
        }
    }
}
