/*
 * Holds the sound player used for the game's right and wrong sounds, and rejects a null player.
 */
package game.reaction;

import app.ui.common.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import sound.SoundPlayer;

public final class GameViewModel extends BaseViewModel {
    public final SoundPlayer gameAudio;

    public GameViewModel(SoundPlayer soundPlayer) {
        Intrinsics.checkNotNullParameter(soundPlayer, "audio");
        this.gameAudio = soundPlayer;
    }
}
