/*
 * Turns the equation screen's clicks and its notify callback into one Kotlin function object, and
 * the integer given at construction picks the action. The fragment passes 0 for the back button, 1
 * for reload, 2 for start and 3 for the shared view model's notify stream. The click cases either
 * post to the shared MainViewModel or advance the round.
 */
package app.equation;

import android.view.View;

import androidx.lifecycle.l0_2;

import app.main.MainViewModel;
import app.sidesheet.ViewExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EquationClickHandler extends Lambda implements Function1 {
   // Selects which of the fragment's callbacks this instance runs
   public final int $arity;
   public final EquationFragment fragment;

   public EquationClickHandler(EquationFragment fragment, int arity) {
      super(1);
      this.$arity = arity;
      this.fragment = fragment;
   }

   /**
    * Any value other than 0 and 1 falls to default, so the start button (2) calls nextRound.
    */
   public final void onClick(View p1) {
      switch(this.$arity) {
         case 0:
            ((MainViewModel)this.fragment.sharedViewModel.getValue()).backEvent.setValue(true);
            break;
         case 1:
            ((MainViewModel)this.fragment.sharedViewModel.getValue()).purchaseEvent.setValue(EquationFragment.class.getCanonicalName());
            break;
         default:
            EquationFragment.nextRound(this.fragment);
      }

   }

   @Override
   public final Object invoke(Object p1) {
      switch(this.$arity) {
         case 0:
            this.onClick((View)p1);
            return Unit.INSTANCE;
         case 1:
            this.onClick((View)p1);
            return Unit.INSTANCE;
         case 2:
            this.onClick((View)p1);
            return Unit.INSTANCE;
         default:
            EquationFragment fragment = this.fragment;
            ViewExtensions.observe(fragment, new l0_2(12, fragment));
            return Unit.INSTANCE;
      }
   }
}
