/*
 * Holds the sound player the game screen uses for right and wrong cues.
 */
package app.reaction.game3;

import app.ui.common.BaseViewModel;
import sound.SoundPlayer;

public final class GameViewModel extends BaseViewModel {
    public final SoundPlayer settings;

    public GameViewModel(SoundPlayer soundPlayer) {
        this.settings = soundPlayer;
    }
}
