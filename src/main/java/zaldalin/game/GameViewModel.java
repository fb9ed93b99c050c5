/*
 * Holds the SoundPlayer that GameFragment uses for right and wrong answer sounds, and rejects a
 * null player.
 */
package zaldalin.game;

import app.ui.common.BaseViewModel;

import sound.SoundPlayer;

import util.Helpers;

public final class GameViewModel extends BaseViewModel {
    public final SoundPlayer audio;

    public GameViewModel(SoundPlayer soundPlayer) {
        Helpers.checkNotNullParameter(soundPlayer, "audio");
        this.audio = soundPlayer;
    }
}
