/*
 * View model of the aims screen; its constructor stores nothing.
 */
package app.aims;

import app.ui.common.BaseViewModel;

import sound.SoundPlayer;

public final class AimsViewModel extends BaseViewModel {
    public AimsViewModel(SoundPlayer soundPlayer) {
    }

}
