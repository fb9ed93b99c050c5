/*
 * View model with no state of its own; the SoundPlayer argument is not stored.
 */
package tapper;

import app.ui.common.BaseViewModel;

import sound.SoundPlayer;

public final class TapperViewModel extends BaseViewModel {
    public TapperViewModel(SoundPlayer soundPlayer) {
    }
}
