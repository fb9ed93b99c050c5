/*
 * Holds the sound player that is passed to the find-colour screen's view model.
 */
package game.findcolor;

import app.ui.common.BaseViewModel;

import sound.SoundPlayer;

public final class FindColorViewModel extends BaseViewModel {
    public final SoundPlayer audio;

    public FindColorViewModel(SoundPlayer audio) {
        this.audio = audio;
    }
}
