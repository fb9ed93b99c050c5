/*
 * Memory-game view model taking a SoundPlayer; its behaviour comes from BaseViewModel.
 */
package memory;

import app.ui.common.BaseViewModel;

import sound.SoundPlayer;

public final class MemoryViewModel extends BaseViewModel {
    public MemoryViewModel(SoundPlayer soundPlayer) {
    }
}
