/*
 * Gives the colour test its SoundPlayer, which ColorTapListener calls for the right and wrong tap
 * sounds.
 */
package game.color;

import app.ui.common.BaseViewModel;

import sound.SoundPlayer;

public final class ColorGameViewModel extends BaseViewModel {
    public final SoundPlayer audio;

    public ColorGameViewModel(SoundPlayer soundPlayer) {
        super();
        this.audio = soundPlayer;
    }
}
