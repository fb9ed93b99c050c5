/*
 * Holds the sound player NumberGameFragment uses for right and wrong answer sounds; audio must be
 * non-null.
 */
package ui.numberpad;

import sound.SoundPlayer;

import app.ui.common.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class GameViewModel extends BaseViewModel {
    public final SoundPlayer audioPlayer;

    public GameViewModel(SoundPlayer audio) {
        Intrinsics.checkNotNullParameter(audio, "audio");
        this.audioPlayer = audio;
    }
}
