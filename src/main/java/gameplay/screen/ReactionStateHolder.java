/*
 * View model that only carries a SoundPlayer, set by the constructor into the final field state.
 */
package gameplay.screen;

import app.ui.common.BaseViewModel;

import sound.SoundPlayer;

public final class ReactionStateHolder extends BaseViewModel {
    public final SoundPlayer state;

    public ReactionStateHolder(SoundPlayer state) {
        this.state = state;
    }
}
