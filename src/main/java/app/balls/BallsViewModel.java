/*
 * View model that exposes the SoundPlayer it is given as the audio field.
 */
package app.balls;

import app.ui.common.BaseViewModel;

import sound.SoundPlayer;

public final class BallsViewModel extends BaseViewModel {
    public final SoundPlayer audio;

    public BallsViewModel(SoundPlayer soundPlayer) {
        this.audio = soundPlayer;
    }
}
