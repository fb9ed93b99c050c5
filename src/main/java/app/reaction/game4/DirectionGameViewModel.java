/*
 * Holds the sound player that the direction game uses for right and wrong feedback; construction
 * rejects a null player.
 */
package app.reaction.game4;

import app.ui.common.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import sound.SoundPlayer;

public final class DirectionGameViewModel extends BaseViewModel {
    public final SoundPlayer audio;

    public DirectionGameViewModel(SoundPlayer soundPlayer) {
        Intrinsics.checkNotNullParameter(soundPlayer, "audio");
        this.audio = soundPlayer;
    }
}
