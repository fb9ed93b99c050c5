/*
 * Holds the sound player that the fragment uses to play answer feedback sounds.
 */
package app.coroutines;

import app.ui.common.BaseViewModel;

import sound.SoundPlayer;

public final class AudioViewModel extends BaseViewModel {
  public final SoundPlayer audioPlayer;

  public AudioViewModel(SoundPlayer audioPlayer) {
    super();
    this.audioPlayer = audioPlayer;
  }
}
