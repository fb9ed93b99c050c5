/*
 * Extends the base view model with one public field, the sound player it is given.
 */
package app.shapes;

import app.ui.common.BaseViewModel;

import sound.SoundPlayer;

public final class GameViewModel extends BaseViewModel {

    public final SoundPlayer store;

    public GameViewModel(SoundPlayer store) {
        this.store = store;
    }
}
