/*
 * Holds the sound player the start-light steps use to play their signal.
 */
package app.semafor;

import app.ui.common.BaseViewModel;

import sound.SoundPlayer;

public final class ReactionViewModel extends BaseViewModel {
    public final SoundPlayer audioPlayer;

    public ReactionViewModel(SoundPlayer soundPlayer) {
        this.audioPlayer = soundPlayer;
    }
}
