/*
 * Holds the sound player the number game uses for right and wrong feedback; the constructor
 * rejects a null player.
 */
package app.numbers;

import sound.SoundPlayer;

import kotlin.jvm.internal.Intrinsics;

import app.ui.common.BaseViewModel;

public final class NumberGameViewModel extends BaseViewModel {
    public final SoundPlayer audio;

    public NumberGameViewModel(SoundPlayer soundPlayer) {
        super();
        Intrinsics.checkNotNullParameter(soundPlayer, "audio");
        this.audio = soundPlayer;
    }
}
