/*
 * Holds the sound player that the fragment uses after each completed trial.
 */
package game.reaction2;

import app.ui.common.BaseViewModel;

import sound.SoundPlayer;

public final class ReactionViewModel extends BaseViewModel {
    public final SoundPlayer audioRepository;

    public ReactionViewModel(SoundPlayer audioRepository) {
        this.audioRepository = audioRepository;
    }
}
