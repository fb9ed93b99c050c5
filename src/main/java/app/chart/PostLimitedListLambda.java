/*
 * A coroutine body that publishes a result list to an ExerciseViewModel's resultsLiveData and caps
 * its length. create rebinds the same list and view model to a new continuation, and invoke runs a
 * fresh copy's body at once without suspending.
 */
package app.chart;

import kotlin.coroutines.Continuation;

import functions.ModelPositionCallback;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import coroutines.runtime.SuspendLambda;

import util.CoroutineUtils;

public final class PostLimitedListLambda extends SuspendLambda implements ModelPositionCallback {

    public final List limitedList;

    public final ExerciseViewModel viewModel;

    public PostLimitedListLambda(List list, ExerciseViewModel exerciseViewModel, Continuation continuation) {
        super(continuation);
        // Only the reference is kept, so changes made to the list before the body runs are what
        // gets posted.
        this.limitedList = list;
        this.viewModel = exerciseViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostLimitedListLambda(this.limitedList, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PostLimitedListLambda postLimitedListLambda = (PostLimitedListLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        postLimitedListLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        List list = this.limitedList;
        // Lists longer than 500 entries are cut to their first 499
        if (list.size() > 500) {
            // For example, 600 entries post entries 0 to 498, while exactly 500 entries post
            // unchanged. subList is a view backed by the original list, not a copy.
            this.viewModel.resultsLiveData.postValue(list.subList(0, 499));
        } else {
            this.viewModel.resultsLiveData.postValue(list);
        }
        return Unit.INSTANCE;
    }
}
