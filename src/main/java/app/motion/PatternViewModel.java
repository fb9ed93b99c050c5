/*
 * Holds the sound player that plays the right and wrong answer sounds; passing a null player fails
 * at construction.
 */
package app.motion;

import app.ui.common.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;
import sound.SoundPlayer;

public final class PatternViewModel extends BaseViewModel {
    public final SoundPlayer audioPlayer;

    public PatternViewModel(SoundPlayer soundplayer) {
        super();
        Intrinsics.checkNotNullParameter(soundplayer, "audio");
        this.audioPlayer = soundplayer;
    }
}
