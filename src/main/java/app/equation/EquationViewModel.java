/*
 * Keeps the SoundPlayer given to its constructor as repository and adds no other state.
 */
package app.equation;

import app.ui.common.BaseViewModel;
import sound.SoundPlayer;

public final class EquationViewModel extends BaseViewModel {
   public final SoundPlayer repository;

   public EquationViewModel(SoundPlayer repository) {
      this.repository = repository;
   }
}
