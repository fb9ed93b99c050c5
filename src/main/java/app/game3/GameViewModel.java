/*
 * Holds the game's running flag and the SoundPlayer whose secondary player GameFragment stops when
 * timing ends.
 */
package app.game3;

import app.ui.common.BaseViewModel;

import sound.SoundPlayer;

public final class GameViewModel extends BaseViewModel {
    public boolean isRunning;
    public final SoundPlayer timer;

    public GameViewModel(SoundPlayer timer) {
        this.timer = timer;
    }
}
