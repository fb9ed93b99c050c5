/*
 * View model that keeps the SoundPlayer it receives as audio, rejecting a null player at
 * construction.
 */
package app.combo;

import app.ui.common.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import sound.SoundPlayer;

public final class ComboViewModel extends BaseViewModel {
    public final SoundPlayer audio;

    public ComboViewModel(SoundPlayer soundPlayer) {
        super();
        Intrinsics.checkNotNullParameter(soundPlayer, "audio");
        this.audio = soundPlayer;
    }
}
