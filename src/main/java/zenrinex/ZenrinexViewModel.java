/*
 * View model for ZenrinexFragment that only keeps the SoundPlayer it was constructed with.
 */
package zenrinex;

import app.ui.common.BaseViewModel;

import sound.SoundPlayer;

public final class ZenrinexViewModel extends BaseViewModel {
    public final SoundPlayer repository;

    public ZenrinexViewModel(SoundPlayer soundPlayer) {
        this.repository = soundPlayer;
    }
}
