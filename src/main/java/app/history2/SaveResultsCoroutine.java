/*
 * Coroutine body that publishes a finished list of times to the view model's results holder and
 * then sets its loading flag to false. create builds a fresh instance carrying the same view model
 * and list, and invoke runs that instance once with Unit. invokeSuspend does all the work in one
 * pass and never suspends.
 */
package app.history2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import coroutines.runtime.SuspendLambda;

import functions.ModelPositionCallback;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import support.CoroutineUtils;

public final class SaveResultsCoroutine extends SuspendLambda implements ModelPositionCallback {
    public final StatsViewModel viewModel;
    public final ArrayList times;

    public SaveResultsCoroutine(StatsViewModel viewModel, ArrayList arrayList, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
        this.times = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveResultsCoroutine(this.viewModel, this.times, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value returned by invokeSuspend is dropped here, and invoke returns Unit.
        SaveResultsCoroutine obj3 = (SaveResultsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);

        Unit unit = Unit.INSTANCE;
        obj3.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // If the resumed value carries a failure it is rethrown here, before any view model state
        // is touched.
        CoroutineUtils.throwOnFailure(obj);
        StatsViewModel viewModel = this.viewModel;
        // The results are handed over first and the loading flag is cleared second.
        viewModel.results.f(this.times);
        viewModel.isLoading.f(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
