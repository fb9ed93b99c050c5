/*
 * Holds the sound player through which the colour-change screen plays click sounds, and rejects a
 * null player on construction.
 */
package game.colorchange;

import app.ui.common.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;
import sound.SoundPlayer;

public final class ColorChangeViewModel extends BaseViewModel {
    public final SoundPlayer audio;

    public ColorChangeViewModel(SoundPlayer audio) {
        Intrinsics.checkNotNullParameter(audio, "audio");
        this.audio = audio;
    }
}
