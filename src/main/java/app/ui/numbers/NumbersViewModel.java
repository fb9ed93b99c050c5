/*
 * Holds the SoundPlayer that NumbersFragment uses to play AudioType.RIGHT when a round completes.
 */
package app.ui.numbers;

import sound.SoundPlayer;
import app.ui.common.BaseViewModel;

public final class NumbersViewModel extends BaseViewModel {
    public final SoundPlayer config;

    public NumbersViewModel(SoundPlayer config) {
        this.config = config;
    }
}
