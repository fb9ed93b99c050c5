/*
 * Coroutine body that blanks both number text views of the peripheral-vision screen in one pass,
 * without suspending, and returns Unit.
 */
package app.coroutines;

import app.binding.PeripheralVisionBinding;

import app.ui.common.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.ModelPositionCallback;

import helpers.CoroutineUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.viewbinding.ViewBinding;

public final class ClearNumbersCoroutine extends SuspendLambda implements ModelPositionCallback<Object, Object, Object> {
  public final PeripheralVisionFragment fragment;

  public ClearNumbersCoroutine(PeripheralVisionFragment fragment, Continuation completion) {
    // Arity 2 matches the two arguments invoke receives: the coroutine scope and the completion
    // continuation.
    super(2, completion);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    CoroutineScope coroutineScope = (CoroutineScope)scope;
    Continuation continuation = (Continuation)completion;
    // Each invocation runs a fresh instance built by create, so this object's state is not reused
    // between runs.
    return ((ClearNumbersCoroutine)create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object param) {
    CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    CoroutineUtils.throwOnFailure(param);
    BaseFragment baseFragment = this.fragment;
    ViewBinding binding = baseFragment.binding;
    // Intrinsics.checkNotNull throws NullPointerException if the fragment's binding is null when
    // this body runs.
    Intrinsics.checkNotNull(binding);
    ((PeripheralVisionBinding)binding).tvLeft.setText("");
    ViewBinding binding2 = baseFragment.binding;
    Intrinsics.checkNotNull(binding2);
    ((PeripheralVisionBinding)binding2).tvRight.setText("");
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    // The value argument is ignored; only the fragment is carried into the new instance.
    return new ClearNumbersCoroutine(this.fragment, completion);
  }
}
