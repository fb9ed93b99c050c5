/*
 * View model for the training screen; its constructor ignores the SoundPlayer argument.
 */
package app.handlers;

import sound.SoundPlayer;
import app.ui.common.BaseViewModel;

public final class TrainingViewModel extends BaseViewModel {

    public TrainingViewModel(SoundPlayer audio) {
    }
}
