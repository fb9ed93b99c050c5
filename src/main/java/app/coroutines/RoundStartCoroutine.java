/*
 * Coroutine body that, without suspending, records the round's start time, unlocks input and
 * writes the stored pair of numbers into the left and right views.
 */
package app.coroutines;

import app.binding.PeripheralVisionBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.ModelPositionCallback;

import helpers.CoroutineUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.viewbinding.ViewBinding;

// Shows the round's numbers and starts timing the answer.
public final class RoundStartCoroutine extends SuspendLambda implements ModelPositionCallback<Object, Object, Object> {
  public final PeripheralVisionFragment fragment;

  public RoundStartCoroutine(PeripheralVisionFragment fragment, Continuation completion) {
    // Arity 2 for the scope and completion arguments that invoke receives.
    super(2, completion);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    CoroutineScope coroutineScope = (CoroutineScope)scope;
    Continuation continuation = (Continuation)completion;
    // A fresh instance from create runs the body with Unit as its resume value.
    return ((RoundStartCoroutine)create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object param) {
    CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    CoroutineUtils.throwOnFailure(param);
    // The clock starts before the numbers are drawn, so the time ClickLambda records covers the
    // whole span from this point to the press.
    this.fragment.startTime = System.currentTimeMillis();
    // Unlocking here is what lets the next left or right press count; ClickLambda locks it again
    // after any answer.
    this.fragment.inputLocked = false;
    ViewBinding binding = this.fragment.binding;
    Intrinsics.checkNotNull(binding);
    String str = this.fragment.leftNumber;
    ((PeripheralVisionBinding)binding).tvLeft.setText(str);
    ViewBinding binding2 = this.fragment.binding;
    Intrinsics.checkNotNull(binding2);
    String str2 = this.fragment.rightNumber;
    ((PeripheralVisionBinding)binding2).tvRight.setText(str2);
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new RoundStartCoroutine(this.fragment, completion);
  }
}
