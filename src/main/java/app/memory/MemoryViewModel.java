/*
 * Empty view model for the memory screen; its constructor does not keep the sound player.
 */
package app.memory;

import app.ui.common.BaseViewModel;

import sound.SoundPlayer;

public final class MemoryViewModel extends BaseViewModel {
    public MemoryViewModel(SoundPlayer player) {
    }
}
