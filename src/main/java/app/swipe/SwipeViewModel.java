package app.swipe;

import app.ui.common.BaseViewModel;

import sound.SoundPlayer;

/**
 * Holds only the sound player passed in at construction.
 */
public final class SwipeViewModel extends BaseViewModel {
    public final SoundPlayer audioPlayer;
    public SwipeViewModel(SoundPlayer audio) {
        w7.a_2.p(audio, "audio");
        this.audioPlayer = audio;
    }
}
