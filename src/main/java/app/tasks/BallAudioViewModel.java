/*
 * Holds the sound player through which the ball test plays its right and wrong sounds.
 */
package app.tasks;

import app.ui.common.BaseViewModel;

import sound.SoundPlayer;

public final class BallAudioViewModel extends BaseViewModel {
    public final SoundPlayer audioPlayer;

    public BallAudioViewModel(SoundPlayer soundPlayer) {
        this.audioPlayer = soundPlayer;
    }
}
