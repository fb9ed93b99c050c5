/*
 * Holds the SoundPlayer that the tap handler uses for the right and wrong sounds.
 */
package app.belravel;

import app.ui.common.BaseViewModel;

import sound.SoundPlayer;

public final class BelraVelState extends BaseViewModel {
    public final SoundPlayer settings;

    public BelraVelState(SoundPlayer settings) {
        this.settings = settings;
    }
}
