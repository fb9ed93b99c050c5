package ui.memorymatrix;

import app.ui.common.BaseViewModel;

import sound.SoundPlayer;

/**
 * Holds the audio player for the memory matrix screen.
 */
public final class MemoryMatrixViewModel extends BaseViewModel {

    public final SoundPlayer audio;

    public MemoryMatrixViewModel(SoundPlayer audioPlayer) {
        w7.a_2.p(audioPlayer, "audio");
        this.audio = audioPlayer;
    }
}
