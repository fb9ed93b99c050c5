/*
 * Holds the SoundPlayer that GameFragment uses for the right and wrong sounds.
 */
package game.ui;

import app.ui.common.BaseViewModel;

import sound.SoundPlayer;

import util.Checks;

public final class GameViewModel extends BaseViewModel {

    public final SoundPlayer audioManager;

    public GameViewModel(SoundPlayer audio) {
        // Rejects a null player through Checks.checkNotNullParameter.
        Checks.checkNotNullParameter(audio, "audio");
        this.audioManager = audio;
    }
}
