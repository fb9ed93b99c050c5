/*
 * Holds every callback of the mirroring screen in one Kotlin function object, and the integer
 * given at construction picks which one runs. Case 0 takes a symbol string from the adapter and
 * scores it against the fragment's expected answer. Cases 1 to 3 are the back, reload and start
 * buttons, and case 4 handles the notify stream. Scoring reads and writes the fragment's waiting
 * flag, items list and round counter directly.
 */
package app.mirroring;

import android.view.View;

import androidx.lifecycle.l0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.billing.SingleEventLiveData;
import app.binding.MirroringBinding;
import app.main.MainViewModel;
import app.sidesheet.ViewExtensions;
import app.ui.common.BaseCountdownFragment;
import app.util.AppUtils;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.repository.audio.AudioRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MirroringClickHandler extends Lambda implements Function1 {
   // Selects which of the fragment's callbacks this instance runs
   public final int $arity;
   public final MirroringFragment fragment;

   public MirroringClickHandler(MirroringFragment fragment, int arity) {
      super(1);
      this.$arity = arity;
      this.fragment = fragment;
   }

   /**
    * Start (3) falls to default and lays out a board through resetBoard.
    */
   public final void onClick(View p1) {
      switch(this.$arity) {
         case 1:
            ((MainViewModel)this.fragment.sharedViewModel.getValue()).backEvent.setValue(true);
            break;
         case 2:
            ((MainViewModel)this.fragment.sharedViewModel.getValue()).purchaseEvent.setValue(MirroringFragment.class.getCanonicalName());
            break;
         default:
            MirroringFragment.resetBoard(this.fragment);
      }

   }

   @Override
   public final Object invoke(Object p1) {
      switch(this.$arity) {
         case 0: {
            // A null symbol fails the parameter check before any state changes.
            String model = (String)p1;
            Intrinsics.checkNotNullParameter(model, "model");
            // waiting is cleared before scoring, so only the first tap counts; later taps do
            // nothing until waiting is set true again.
            if (this.fragment.waiting) {
               this.fragment.waiting = false;
               // areEqual treats a null lastAnswer as a mismatch, so any tap then takes the
               // wrong-answer branch.
               if (Intrinsics.areEqual(this.fragment.lastAnswer, model)) {
                  ((MirroringViewModel)this.fragment.viewModel.getValue()).repository.playSound(AudioRepository.AudioType.RIGHT);
                  AppUtils.recordTime(System.currentTimeMillis(), this.fragment.startTime, this.fragment.items);
                  // With retryCount 10, a correct answer at currentStep 10 opens the result, while
                  // one at 9 builds another board.
                  if (this.fragment.currentStep == this.fragment.retryCount) {
                     this.fragment.navigateToResult();
                  } else {
                     MirroringFragment.resetBoard(this.fragment);
                  }
               } else {
                  ((MirroringViewModel)this.fragment.viewModel.getValue()).repository.playSound(AudioRepository.AudioType.WRONG);
                  // A wrong tap flashes the grid, adds the penalty and reports it through
                  // reloadEvent, but it leaves the board and waiting unchanged, so the round does
                  // not advance here.
                  ViewBinding viewBinding = this.fragment.binding;
                  Intrinsics.checkNotNull(viewBinding);
                  RecyclerView rvItems = ((MirroringBinding)viewBinding).rvItems;
                  Intrinsics.checkNotNullExpressionValue(rvItems, "binding.rvItems");
                  BaseCountdownFragment.highlightView(rvItems);
                  // A wrong answer is recorded as a 1.5 s penalty
                  this.fragment.items.add(Long.valueOf(1500L));
                  SingleEventLiveData reloadEvent = ((MainViewModel)this.fragment.sharedViewModel.getValue()).reloadEvent;
                  AppUtils.postMessage(this.fragment.getString(R.string.penalty), " +1.5s", reloadEvent);
               }
            }

            return Unit.INSTANCE;
         }
         case 1:
            this.onClick((View)p1);
            return Unit.INSTANCE;
         case 2:
            this.onClick((View)p1);
            return Unit.INSTANCE;
         case 3:
            this.onClick((View)p1);
            return Unit.INSTANCE;
         default:
            MirroringFragment target = this.fragment;
            ViewExtensions.observe(target, new l0_2(24, target));
            return Unit.INSTANCE;
      }
   }
}
