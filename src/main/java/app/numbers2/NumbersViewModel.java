/*
 * View model for the numbers screen that only carries the SoundPlayer the fragment uses for right
 * and wrong answer sounds.
 */
package app.numbers2;

import app.ui.common.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;
import sound.SoundPlayer;

public final class NumbersViewModel extends BaseViewModel {

    public final SoundPlayer audio;

    public NumbersViewModel(SoundPlayer soundPlayer) {
        super();
        Intrinsics.checkNotNullParameter(soundPlayer, "audio");
        this.audio = soundPlayer;
    }
}
