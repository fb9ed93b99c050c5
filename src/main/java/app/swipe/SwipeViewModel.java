/*
 * Holds the sound player supplied to the swipe screen's view model; construction rejects a null
 * player.
 */
package app.swipe;

import app.ui.common.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;
import sound.SoundPlayer;

public final class SwipeViewModel extends BaseViewModel {
    public final SoundPlayer audioPlayer;
    public SwipeViewModel(SoundPlayer audio) {
        Intrinsics.checkNotNullParameter(audio, "audio");
        this.audioPlayer = audio;
    }
}
