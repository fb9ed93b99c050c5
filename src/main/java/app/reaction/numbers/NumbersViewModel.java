/*
 * Gives the numbers screen a BaseViewModel that also holds the SoundPlayer it is built with.
 */
package app.reaction.numbers;

import app.ui.common.BaseViewModel;

import sound.SoundPlayer;

public final class NumbersViewModel extends BaseViewModel {
    public final SoundPlayer audio;

    public NumbersViewModel(SoundPlayer audio) {
        super();
        this.audio = audio;
    }
}
