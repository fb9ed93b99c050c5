/*
 * View model holding the SoundPlayer that the game screen plays answer sounds through.
 */
package app.game;

import sound.SoundPlayer;

import app.ui.common.BaseViewModel;

public final class GameSettings extends BaseViewModel {
    public final SoundPlayer config;

    public GameSettings(SoundPlayer soundPlayer) {
        this.config = soundPlayer;
    }
}
