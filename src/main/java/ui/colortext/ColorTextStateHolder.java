/*
 * View model that only carries a SoundPlayer, set by the constructor into the final field state.
 */
package ui.colortext;

import app.ui.common.BaseViewModel;

import sound.SoundPlayer;

public final class ColorTextStateHolder extends BaseViewModel {
    public final SoundPlayer state;

    public ColorTextStateHolder(SoundPlayer state) {
        this.state = state;
    }
}
