/*
 * Rejects a null sound player through an Intrinsics check and adds no state of its own.
 */
package rotation;

import app.ui.common.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;
import sound.SoundPlayer;

public final class RotationViewModel extends BaseViewModel {
    public RotationViewModel(SoundPlayer audio) {
        super();
        Intrinsics.checkNotNullParameter(audio, "audio");
    }
}
