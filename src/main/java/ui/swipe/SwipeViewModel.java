/*
 * Holds the SoundPlayer that onFling uses for the right and wrong sounds.
 */
package ui.swipe;

import app.ui.common.BaseViewModel;

import sound.SoundPlayer;

public final class SwipeViewModel extends BaseViewModel {

    public final SoundPlayer audio;

    public SwipeViewModel(SoundPlayer audioPlayer) {
        this.audio = audioPlayer;
    }
}
