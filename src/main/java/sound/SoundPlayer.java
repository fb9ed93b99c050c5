/*
 * Plays short feedback sounds from raw resources. The constructor builds, initializes and
 * configures two players. playSound checks the sound preference and picks a resource for the audio
 * type. It then wraps that resource in a fresh progressive media source from createMediaSource and
 * starts it on the primary player.
 */
package sound;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.repository.audio.AudioRepository;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import kotlin.NoWhenBranchMatchedException;

import app.adapters.ExtractorFactoryAdapter;
import app.checks.Assertions;
import app.drm.DrmSessionManager;
import app.extractor.ExtractorsFactory;
import app.player.DrmConfiguration;
import app.player.MediaItem;
import app.player.MediaItemBuilder;
import app.player.PlaybackProperties;
import app.player.PlayerBuilder;
import app.player.PlayerImpl;
import app.policy.LoadPolicy;
import app.prefs.PreferenceSource;
import app.prefs.PreferencesModel;
import app.providers.DrmProvider;
import kotlin.jvm.internal.Intrinsics;
import app.source.ProgressiveMediaSource;
import app.upstream.DataSpec;
import app.upstream.RawResourceDataSource;
import app.util.PlatformUtils;

public final class SoundPlayer {

    public final Context context;
    public final PreferenceSource prefs;
    public final PlayerImpl primaryPlayer;
    public final PlayerImpl secondaryPlayer;
    public final ArrayList<Integer> sounds;

    public SoundPlayer(Application context, PreferenceSource prefs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.context = context;
        this.prefs = prefs;
        PlayerBuilder primaryBuilder = new PlayerBuilder(context);
        // checkState throws if the builder was already used, and setting buildCalled marks it
        // spent, so each builder yields exactly one player.
        Assertions.checkState(!primaryBuilder.buildCalled);
        primaryBuilder.buildCalled = true;
        this.primaryPlayer = new PlayerImpl(primaryBuilder);
        PlayerBuilder secondaryBuilder = new PlayerBuilder(context);
        Assertions.checkState(!secondaryBuilder.buildCalled);
        secondaryBuilder.buildCalled = true;
        this.secondaryPlayer = new PlayerImpl(secondaryBuilder);
        primaryPlayer.initialize();
        secondaryPlayer.initialize();
        primaryPlayer.configure();
        secondaryPlayer.configure();

        sounds = new ArrayList<Integer>(Arrays.asList(R.raw.sound1, R.raw.sound2, R.raw.sound3, R.raw.sound4, R.raw.sound5, R.raw.sound6));
    }

    // Builds a progressive media source that plays the given raw resource.
    public final ProgressiveMediaSource createMediaSource(int soundResId) {

        Uri rawResourceUri = RawResourceDataSource.buildRawResourceUri(soundResId);
        Context context = this.context;
        Intrinsics.checkNotNullExpressionValue(rawResourceUri, "buildRawResourceUri(res)");

        RawResourceDataSource dataSource = new RawResourceDataSource(context);
        DataSpec dataSpec = new DataSpec(rawResourceUri, 0L, 1, null, Collections.emptyMap(), 0L, -1L, null, 0, null);
        // Opened here so dataSource.uri is set below, then closed once the uri is read; the factory
        // hands out this same instance on every request.
        dataSource.open(dataSpec);

        CallbackAdapter dataSourceFactory = new CallbackAdapter(dataSource);
        ExtractorsFactory extractorsFactory = new ExtractorsFactory();
        ExtractorFactoryAdapter extractorFactory = new ExtractorFactoryAdapter(19, extractorsFactory);
        DrmProvider drmProvider = new DrmProvider(5);
        LoadPolicy loadPolicy = new LoadPolicy(2, null);
        // The uri is read while the source is still open, because opening is what set it.
        Uri uri = dataSource.uri;
        Intrinsics.checkNotNull(uri);
        try {
            dataSource.close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }

        MediaItem emptyItem = MediaItem.EMPTY;
        MediaItemBuilder builder = new MediaItemBuilder();
        builder.uri = uri;
        MediaItem mediaItem = builder.build();

        // getClass() on a null reference throws NullPointerException, so these calls assert that
        // the playback properties exist.
        mediaItem.playbackProperties.getClass();

        PlaybackProperties playbackProperties = mediaItem.playbackProperties;
        playbackProperties.getClass();

        Object tag = playbackProperties.tag;

        DrmSessionManager build;
        DrmConfiguration drmConfiguration = mediaItem.playbackProperties.drmConfiguration;

        // Without a DRM configuration, or below SDK 18, the source gets the unsupported manager.
        if (drmConfiguration == null || PlatformUtils.SDK_INT < 18) {
            build = DrmSessionManager.UNSUPPORTED;
        } else {
            // Under the provider's lock, the manager is rebuilt only when the configuration
            // differs from the cached one; an equal configuration reuses the previous manager.
            synchronized (drmProvider.lock) {
                if (!PlatformUtils.areEqual(drmConfiguration, (DrmConfiguration) drmProvider.config)) {
                    drmProvider.config = drmConfiguration;
                    drmProvider.manager = drmProvider.createManager(drmConfiguration);
                }

                build = (DrmSessionManager) drmProvider.manager;
                build.getClass();
            }
        }
        return new ProgressiveMediaSource(mediaItem, dataSourceFactory, extractorFactory, build, loadPolicy, 1048576);
    }

    public final void playSound(AudioRepository.AudioType type) {
        Intrinsics.checkNotNullParameter(type, "type");

        // Sound counts as on when the sound_status preference was never written; when it is false
        // the method does nothing.
        boolean soundStatus = ((PreferencesModel) prefs).preferences.getBoolean("sound_status", true);
        if (soundStatus) {

            int res;
            switch (type) {
                case RIGHT:
                    res = R.raw.roundright2;
                    break;
                case WRONG:
                    res = R.raw.roudwrong;
                    break;
                case SEMAFORE:
                    res = R.raw.semaphore;
                    break;
                // Any audio type other than the three listed throws NoWhenBranchMatchedException.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            ProgressiveMediaSource mediaSource = createMediaSource(res);

            PlayerImpl player = primaryPlayer;
            // The primary player is reused for every sound; its media source is replaced and it is
            // prepared again on each call.
            player.setMediaSource(mediaSource);
            player.prepare();
            player.getClass();

            player.checkThread();
            player.checkThread();
            int playbackState = player.playbackInfo.playbackState;

            // The audio focus check turns the current playback state into a player command; the
            // reason passed next is 1 when that command is 1 and 2 otherwise.
            int playerCommand = player.audioFocus.update(playbackState, true);

            player.updatePlayWhenReady(playerCommand, playerCommand == 1 ? 1 : 2, true);
        }
    }

    /** The name most screens call playSound under. */
    public final void play(AudioRepository.AudioType type) {
        playSound(type);
    }
}
