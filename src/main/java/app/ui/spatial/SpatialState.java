/*
 * View model holding the sound player that plays right and wrong answer sounds.
 */
package app.ui.spatial;

import app.ui.common.BaseViewModel;

import sound.SoundPlayer;

public final class SpatialState
        extends BaseViewModel {
    public final SoundPlayer soundPlayer;

    public
    SpatialState(SoundPlayer soundPlayer) {
        super();
        this.soundPlayer = soundPlayer;
    }
}
