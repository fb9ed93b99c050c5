/*
 * Dispatches the fragment's callbacks by a fixed index: 0 to 4 are view clicks for back, purchase,
 * start, left answer and right answer, and any other index is the notifyEvent observer. Answer
 * presses compare the two numbers, record a reaction time or a one-second penalty in the
 * fragment's items list, play a matching sound and lock input.
 */
package app.coroutines;

import android.view.View;

import androidx.lifecycle.l0_2;

import app.billing.SingleEventLiveData;

import app.binding.PeripheralVisionBinding;

import app.sidesheet.ViewExtensions;

import kotlin.jvm.internal.Intrinsics;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.repository.audio.AudioRepository;

import kotlin.Unit;

import functions.OneArgFunction;

import java.util.concurrent.TimeUnit;

import lambdas.LambdaBase;

import utils.AppUtils;

import androidx.viewbinding.ViewBinding;

// Click and observer callbacks of PeripheralVisionFragment, selected by index.
public final class ClickLambda extends LambdaBase implements OneArgFunction {
  /**
   * Set in setUpViews and setUpObservers; selects the branch in both invoke and onClick.
   */
  public final int index;

  public final PeripheralVisionFragment owner;

  public final void onClick(View view) {
    switch (index) {
      case 0:
        owner.getTestViewModel().backEvent.post(Boolean.TRUE);
        break;
      case 1:
        // The purchase event carries this fragment's canonical class name as its payload.
        owner.getTestViewModel().purchaseEvent.post(PeripheralVisionFragment.class.getCanonicalName());
        break;
      case 2:
        PeripheralVisionFragment.hideStartControls(owner);
        break;
      case 3:
        // Left answer: correct when the left number is the larger one.
        if (!owner.inputLocked) {
          // The two values never tie, since startNextRound takes them from different positions of
          // a list of distinct numbers, so exactly one of the two buttons is right each round.
          if (Integer.parseInt(owner.leftNumber) > Integer.parseInt(owner.rightNumber)) {
            // Reaction time is measured from startTime, which RoundStartCoroutine sets as the
            // numbers appear; e.g. shown at 10000 ms and pressed at 10450 ms records 450.
            owner.items.add(System.currentTimeMillis() - owner.startTime);
            owner.getViewModel().audioPlayer.playSound(AudioRepository.AudioType.RIGHT);
            // When currentStep has reached retryCount this was the last round, so the results are
            // sent instead of starting another round.
            if (owner.currentStep != owner.retryCount) {
              PeripheralVisionFragment.hideStartControls(owner);
            } else {
              owner.finishTest();
            }
          } else {
            // A wrong answer records a fixed 1000 ms and does not start the next round from here.
            owner.items.add(TimeUnit.SECONDS.toMillis(1));
            owner.getViewModel().audioPlayer.playSound(AudioRepository.AudioType.WRONG);
            SingleEventLiveData penaltyEvent = owner.getTestViewModel().reloadEvent;
            AppUtils.postConcat(owner.z(R.string.penalty), " +1s", penaltyEvent);
          }
          ViewBinding binding = owner.binding;
          Intrinsics.checkNotNull(binding);
          ((PeripheralVisionBinding)binding).llItems.setVisibility(View.INVISIBLE);
          // Locking after either outcome makes a second press in the same round do nothing.
          owner.inputLocked = true;
        }
        break;
      default:
        // Right answer: correct when the right number is the larger one.
        if (!owner.inputLocked) {
          if (Integer.parseInt(owner.leftNumber) < Integer.parseInt(owner.rightNumber)) {
            owner.items.add(System.currentTimeMillis() - owner.startTime);
            owner.getViewModel().audioPlayer.playSound(AudioRepository.AudioType.RIGHT);
            if (owner.currentStep != owner.retryCount) {
              PeripheralVisionFragment.hideStartControls(owner);
            } else {
              owner.finishTest();
            }
          } else {
            owner.items.add(TimeUnit.SECONDS.toMillis(1));
            owner.getViewModel().audioPlayer.playSound(AudioRepository.AudioType.WRONG);
            SingleEventLiveData penaltyEvent = owner.getTestViewModel().reloadEvent;
            AppUtils.postConcat(owner.z(R.string.penalty), " +1s", penaltyEvent);
          }
          ViewBinding binding = owner.binding;
          Intrinsics.checkNotNull(binding);
          ((PeripheralVisionBinding)binding).llItems.setVisibility(View.INVISIBLE);
          owner.inputLocked = true;
        }
        break;
    }
  }

  @Override
  public final Object invoke(Object arg) {
    Unit result = Unit.INSTANCE;
    switch (index) {
      case 0:
        onClick((View)arg);
        break;
      case 1:
        onClick((View)arg);
        break;
      case 2:
        onClick((View)arg);
        break;
      case 3:
        onClick((View)arg);
        break;
      case 4:
        onClick((View)arg);
        break;
      // Index 5 and any higher value is the notifyEvent observer: its argument is not cast or
      // used, and the work is handed to the fragment through runOnFragment.
      default:
        PeripheralVisionFragment fragment = this.owner;
        ViewExtensions.runOnFragment(fragment, new l0_2(29, fragment));
        break;
    }
    return result;
  }

  public ClickLambda(PeripheralVisionFragment fragment, int index) {
    super(1);
    this.index = index;
    this.owner = fragment;
  }
}
