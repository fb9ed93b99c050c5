/*
 * View model that holds the game screen's SoundPlayer; the constructor rejects a null player.
 */
package app.ui.game;

import app.ui.common.BaseViewModel;

import sound.SoundPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class AudioViewModel extends BaseViewModel {
    public final SoundPlayer audio;

    public AudioViewModel(SoundPlayer audio) {
        super();
        Intrinsics.checkNotNullParameter(audio, "audio");
        this.audio = audio;
    }
}
