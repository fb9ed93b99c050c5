/*
 * Wraps a required, non-null sound player so exercise screens can play feedback sounds through a
 * view model.
 */
package app.exercise;

import kotlin.jvm.internal.Intrinsics;
import sound.SoundPlayer;

import app.ui.common.BaseViewModel;

public final class AudioViewModel extends BaseViewModel {
    public final SoundPlayer audio;

    public AudioViewModel(SoundPlayer audio) {
        Intrinsics.checkNotNullParameter(audio, "audio");
        this.audio = audio;
    }
}
