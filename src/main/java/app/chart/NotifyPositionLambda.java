/*
 * A coroutine body that posts a stored position to an ExerciseViewModel's eventsLiveData. create
 * copies the bound view model and position onto a new continuation, and invoke builds such a copy
 * and runs its body at once.
 */
package app.chart;

import kotlin.coroutines.Continuation;

import functions.ModelPositionCallback;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import coroutines.runtime.SuspendLambda;

import util.CoroutineUtils;

public final class NotifyPositionLambda extends SuspendLambda implements ModelPositionCallback {

    public final ExerciseViewModel viewModel;

    public final int position;

    public NotifyPositionLambda(ExerciseViewModel exerciseViewModel, int position, Continuation continuation) {
        super(continuation);
        this.viewModel = exerciseViewModel;
        this.position = position;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotifyPositionLambda(this.viewModel, this.position, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NotifyPositionLambda notifyPositionLambda = (NotifyPositionLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so the body finishes within this call and invoke always
        // returns Unit.
        notifyPositionLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // postValue may be called off the main thread; observers get the value on the main thread,
        // and when several posts arrive before delivery only the last one is delivered.
        this.viewModel.eventsLiveData.postValue(new Integer(this.position));
        return Unit.INSTANCE;
    }
}
