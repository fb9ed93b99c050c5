package rotation;

import app.ui.common.BaseViewModel;

import sound.SoundPlayer;

public final class RotationViewModel extends BaseViewModel {
    /**
     * The audio player is only null-checked here and is not stored.
     */
    public RotationViewModel(SoundPlayer audio) {
        super();
        w7.a_2.p(audio, "audio");
    }
}
