/*
 * Holds the sound player the fragment uses for right and wrong cues; the constructor rejects a
 * null player.
 */
package com.zenvalor.reaction.ui.exercises.rockPaper;

import app.ui.common.BaseViewModel;

import sound.SoundPlayer;

import checks.NullChecks;

public final class RockPaperViewModel extends BaseViewModel {
    public final SoundPlayer audio;

    public RockPaperViewModel(SoundPlayer audio) {
        NullChecks.checkNotNullParameter(audio, "audio");
        this.audio = audio;
    }
}
