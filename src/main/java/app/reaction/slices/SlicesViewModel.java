/*
 * Gives the slices screen a BaseViewModel holding the SoundPlayer that plays its RIGHT and WRONG
 * sounds.
 */
package app.reaction.slices;

import app.ui.common.BaseViewModel;

import sound.SoundPlayer;

public final class SlicesViewModel extends BaseViewModel {
    public final SoundPlayer audio;

    public SlicesViewModel(SoundPlayer audio) {
        super();
        this.audio = audio;
    }
}
