/*
 * Holds the sound player that ClickHandler uses for the right and wrong answer sounds.
 */
package app.reaction.game;

import app.ui.common.BaseViewModel;

import sound.SoundPlayer;

public final class SoundViewModel extends BaseViewModel {
    public final SoundPlayer player;

    public SoundViewModel(SoundPlayer soundPlayer) {
        player = soundPlayer;
    }
}
