/*
 * Screen view model holding the SoundPlayer; its constructor throws NullPointerException on null
 * through Intrinsics.checkNotNullParameter.
 */
package ui.memorymatrix;

import app.ui.common.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;
import sound.SoundPlayer;

public final class MemoryMatrixViewModel extends BaseViewModel {

    public final SoundPlayer audio;

    public MemoryMatrixViewModel(SoundPlayer audioPlayer) {
        Intrinsics.checkNotNullParameter(audioPlayer, "audio");
        this.audio = audioPlayer;
    }
}
