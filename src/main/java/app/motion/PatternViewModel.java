package app.motion;

import app.ui.common.BaseViewModel;

import sound.SoundPlayer;

/**
 * Holds the sound player used for the right and wrong answer cues.
 */
public final class PatternViewModel extends BaseViewModel {
    public final SoundPlayer audioPlayer;

    public PatternViewModel(SoundPlayer soundplayer) {
        super();
        w7.a_2.p(soundplayer, "audio");
        this.audioPlayer = soundplayer;
    }
}
