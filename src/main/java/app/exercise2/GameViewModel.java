/*
 * Holds the SoundPlayer for the game screen; Kotlin's parameter check rejects a null player at
 * construction.
 */
package app.exercise2;

import app.ui.common.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import sound.SoundPlayer;

public final class GameViewModel extends BaseViewModel {
    public final SoundPlayer audio;

    public GameViewModel(SoundPlayer soundPlayer) {
        super();
        Intrinsics.checkNotNullParameter(soundPlayer, "audio");
        this.audio = soundPlayer;
    }
}
