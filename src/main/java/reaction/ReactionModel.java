/*
 * Holds the SoundPlayer given to the screen's model. The constructor rejects a null audio argument
 * before storing it.
 */
package reaction;

import app.ui.common.BaseViewModel;

import checks.Checks;

import sound.SoundPlayer;

public final class ReactionModel extends BaseViewModel {
    public final SoundPlayer audio;

    public ReactionModel(SoundPlayer audio) {
        super();
        Checks.checkNotNullParameter(audio, "audio");
        this.audio = audio;
    }
}
