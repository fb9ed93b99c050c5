/*
 * Gives the figure test its SoundPlayer, which FormTapListener uses for the right and wrong pick
 * sounds.
 */
package game.form;

import app.ui.common.BaseViewModel;

import sound.SoundPlayer;

public final class FormGameViewModel extends BaseViewModel {
    public final SoundPlayer audio;

    public FormGameViewModel(SoundPlayer soundPlayer) {
        super();
        this.audio = soundPlayer;
    }
}
