/*
 * View model for the fragment, adding nothing to BaseViewModel.
 */
package app.brararex;

import app.ui.common.BaseViewModel;

import sound.SoundPlayer;

public final class BraraRexViewModel extends BaseViewModel {
    public BraraRexViewModel(SoundPlayer soundPlayer) {
    }
}
