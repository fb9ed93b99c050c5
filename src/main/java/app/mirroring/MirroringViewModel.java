/*
 * Holds the SoundPlayer through which answers play right and wrong sounds, and the constructor
 * throws at once if given a null player.
 */
package app.mirroring;

import app.ui.common.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import sound.SoundPlayer;

public final class MirroringViewModel extends BaseViewModel {
   public final SoundPlayer repository;

   public MirroringViewModel(SoundPlayer audio) {
      super();
      Intrinsics.checkNotNullParameter(audio, "audio");
      this.repository = audio;
   }
}
