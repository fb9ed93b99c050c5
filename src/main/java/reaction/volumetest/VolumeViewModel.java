package reaction.volumetest;

import app.ui.common.BaseViewModel;

import sound.SoundPlayer;

/**
 * Holds the player for the right and wrong sounds of the volume test.
 */
public final class VolumeViewModel extends BaseViewModel {
    public final SoundPlayer audioPlayer;

    public VolumeViewModel(SoundPlayer soundPlayer) {
        w7.a_2.p(soundPlayer, "audio");
        this.audioPlayer = soundPlayer;
    }
}
