/*
 * Keeps the SoundPlayer passed in as dataSource and adds nothing else to BaseViewModel.
 */
package app.reaction.game2;

import app.ui.common.BaseViewModel;

import sound.SoundPlayer;

public final class ReactionViewModel extends BaseViewModel {
    public final SoundPlayer dataSource;

    public ReactionViewModel(SoundPlayer repository) {
        this.dataSource = repository;
    }
}
