/*
 * Holds the sound player for the volume test; a null player fails Kotlin's parameter check in the
 * constructor.
 */
package reaction.volumetest;

import app.ui.common.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;
import sound.SoundPlayer;

public final class VolumeViewModel extends BaseViewModel {
    public final SoundPlayer audioPlayer;

    public VolumeViewModel(SoundPlayer soundPlayer) {
        Intrinsics.checkNotNullParameter(soundPlayer, "audio");
        this.audioPlayer = soundPlayer;
    }
}
