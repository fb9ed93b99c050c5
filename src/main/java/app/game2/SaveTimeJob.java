/*
 * Coroutine body that records one result. It builds a TimeModel with the current wall-clock
 * timestamp, the measured time and the test name. It then hands an InsertAllModels job on the view
 * model's DAO to GlobalScope on the IO dispatcher. GlobalScope is not tied to the view model, so
 * the insert can outlive the caller, and this body returns Unit without waiting for it.
 */
package app.game2;

import ce.ModelPositionCallback;

import com.zenvalor.reaction.models.TimeModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import kotlin.Unit;

import w8.CoroutineUtils;

import coroutines.runtime.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.dao.TimeModelDao;
import app.dao.InsertAllModels;

public final class SaveTimeJob extends SuspendLambda implements ModelPositionCallback {
    public final GameViewModel viewModel;
    public final long time;
    public final String testName;

    public SaveTimeJob(GameViewModel gameViewModel, long time, String testName, Continuation continuation) {
        super(continuation);
        this.viewModel = gameViewModel;
        this.time = time;
        this.testName = testName;
    }

    @Override
    public final Continuation create(Object own, Continuation continuation) {
        // Copies the captured view model, time and test name into a fresh instance bound to the
        // given continuation, so each run starts from its own state.
        return new SaveTimeJob(viewModel, time, testName, continuation);
    }

    @Override
    public final Object invoke(Object own, Object obj2) {
        SaveTimeJob job = (SaveTimeJob) create((CoroutineScope) own, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body straight away with Unit as the resumed value, discards its result and
        // returns Unit.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        TimeModelDao database = viewModel.database;
        TimeModel[] models = new TimeModel[1];
        TimeModel model = new TimeModel();
        model.setTimestamp(System.currentTimeMillis());
        model.setTime(time);
        model.setTest(testName);
        models[0] = model;
        CoroutineUtils.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new InsertAllModels(database, models, null));
        return Unit.INSTANCE;
    }
}
