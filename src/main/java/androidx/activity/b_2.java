/*
 * Runs one of many unrelated actions, chosen by an integer type code fixed at construction,
 * against a single target object. The actions include refreshing or recreating an activity,
 * dispatching lifecycle events, starting or retrying a delegated worker, delivering animation
 * results, counting down tasks, saving a preference queue, releasing a video surface, settling a
 * side sheet, updating text field icons, and several game-screen UI steps. Each case casts the
 * target to the type it expects, so the code and the target must match or run throws
 * ClassCastException. The longer branches live in private helpers a through d, and any throwable
 * from a branch leaves run unchanged through rethrow$.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.e0_2;
import work.CoroutineWorker;
import work.ConstraintTrackingWorker;

import animlog.AnimLogger;
import app.compat.AppDialog;
import appui.ListenerRunnable;
import r1.a_2;
import coloritems.ColorItemModel;
import coloritems.ColorItemAdapter;
import com.airbnb.lottie.b0_2;
import com.airbnb.lottie.x_2;
import com.airbnb.lottie.z_2;
import shared.SideSheetBehavior;
import com.sytedor.zaldalin.R;
import constraints.ConstraintsChecker;
import ui.dialog.DialogData;
import ui.dialog.SplashDialog;
import app.binding.SquareFrameBinding;
import databinding.ColorGameBinding;
import app.binding.ZenrinexBinding;
import delegation.DelegationTag;
import drag.DragHelper;
import executors.SerialExecutor;
import memory.MemoryGameFragment;
import game.colorchange.ColorChangeFragment;
import model.WorkSpecEntry;
import model.WorkSpecQueries;
import persistence.AutoCloseHandle;
import player.PlaybackUpdater;
import player.SurfaceListener;
import kotlin.random.Random;
import game.color.ColorGameFragment;
import recreate.ActivityRelauncher;
import recreate.RecreateCallbacks;
import requests.PendingRequest;
import requests.RequestCallback;
import requests.RequestHandler;
import runnables.SwitchRunnable;
import scheduling.TaskScheduler;
import zenrinex.ZenrinexFragment;
import app.ui.common.BaseCountdownFragment;
import app.exercise2.GameFragment;
import shared.PrefsQueue;
import shared.SettleTask;
import support.ConstraintTrackerSet;
import support.IntentBinding;
import app.handlers.TrainingFragment;
import tasks.TaskCountdown;
import text.StringJoin;
import util.CommonUtils;
import video.GlSurfaceHolder;
import work.FailureResult;
import work.RetryResult;
import work.WorkLog;
import work.WorkerBase;
import workmanager.WorkManagerInstance;

import java.io.Closeable;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class b_2 implements Runnable {
    /**
     * Selects the branch in run; being final, one instance always performs the same action each
     * time it runs.
     */
    public final int A;
    /**
     * Target of the action; its runtime type must be the one the case for A casts to.
     */
    public final Object B;

    /**
     * The type must be one of the case values in run(); any other value, negatives included, falls
     * to the default branch and is treated as a ZenrinexFragment.
     */
    public b_2(int type, Object target) {
        // No check is made here, so a code paired with the wrong target only fails when run casts
        // it.
        A = type;
        B = target;
    }

    /** Starts the delegated worker once its constraints are met, otherwise retries or fails. */
    private final void a() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) B;
        // When H's state A is already an instance of the futures class a_2, the method sets no
        // result and does nothing.
        if (!(worker.H.A instanceof androidx.work.impl.utils.futures.a_2)) {
            String className = worker.getInputData()
                    .getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
            WorkLog log = WorkLog.get();
            // A missing or zero-length class name is only logged here; control falls through to
            // the FailureResult set after these branches.
            if (className == null || className.length() == 0) {
                log.error(DelegationTag.TAG, "No worker to delegate to.");
            } else if ((worker.I = worker.getWorkerFactory().createWorker(worker.getApplicationContext(), className, worker.E)) == null) {
                log.debug(DelegationTag.TAG, "No worker to delegate to.");
            } else {
                WorkManagerInstance workManager = WorkManagerInstance.getInstance(worker.getApplicationContext());
                WorkSpecQueries workSpecs = workManager.database.workSpecDao();
                String workId = worker.getId().toString();
                WorkSpecEntry workSpec = workSpecs.findById(workId);
                // With no stored spec for this worker's id the branch is skipped and the worker
                // fails rather than retries.
                if (workSpec != null) {
                    ConstraintTrackerSet trackers = workManager.trackers;
                    ConstraintsChecker checker = new ConstraintsChecker(trackers, worker);
                    // The checker is given a one-element list holding only this spec, so
                    // allConstraintsMet below is asked about this worker's id alone.
                    checker.replace((Iterable) CommonUtils.listOf(workSpec));
                    String checkedId = worker.getId().toString();
                    if (checker.allConstraintsMet(checkedId)) {
                        log.debug(DelegationTag.TAG, "Constraints met for delegate " + className);
                        try {
                            WorkerBase delegate = worker.I;
                            Objects.requireNonNull(delegate);
                            com.google.common.util.concurrent.d_2 future = delegate.startWork();
                            // The listener is registered on the delegate's future and runs on the
                            // background executor; the method returns without setting H, leaving
                            // that to the listener.
                            future.a(new ListenerRunnable(worker, 10, future), worker.getBackgroundExecutor());
                            return;
                        } catch (Throwable e) {
                            String tag = DelegationTag.TAG;
                            String message = StringJoin.concat("Delegated worker ", className, " threw exception in startWork.");
                            // The stack trace is logged only when the configured minimum level
                            // admits debug output.
                            if (log.minLevel <= Log.DEBUG) {
                                Log.d(tag, message, e);
                            }
                            // G is read under the F lock; when it is true a startWork exception
                            // becomes a retry, otherwise a failure.
                            synchronized (worker.F) {
                                if (worker.G) {
                                    log.debug(tag, "Constraints were unmet, Retrying.");
                                    worker.H.i(new RetryResult());
                                } else {
                                    worker.H.i(new FailureResult());
                                }
                                return;
                            }
                        }
                    }
                    // Unmet constraints lead to a retry, not a failure, so the work can be
                    // attempted again later.
                    log.debug(DelegationTag.TAG, "Constraints not met for delegate " + className + ". Requesting retry.");
                    worker.H.i(new RetryResult());
                    return;
                }
            }
            worker.H.i(new FailureResult());
        }
    }

    /** Delivers the finished Lottie result to the success or failure listeners. */
    private final void b() {
        // The task's d field holds the finished result, with a as the value and b as the error; a
        // null result delivers nothing.
        b0_2 task = (b0_2) B;
        z_2 result = task.d;
        if (result != null) {
            Object value = result.a;
            if (value != null) {
                // A non-null value goes to the success path; the error field is read only when the
                // value is null.
                task.b(value);
            } else {
                Throwable error = result.b;
                synchronized (task) {
                    // Listeners are iterated from a copy of the task's b collection taken while
                    // holding the task's lock.
                    ArrayList listeners = new ArrayList<>(task.b);
                    // With no failure listener the error is only logged as a warning and no
                    // exception is raised.
                    if (listeners.isEmpty()) {
                        AnimLogger.warning("Lottie encountered an error but no failure listener was added:", error);
                    } else {
                        for (x_2 listener : (ArrayList<x_2>) listeners) {
                            listener.onResult(error);
                        }
                    }
                }
            }
        }
    }

    /** Counts down one pending task and completes or fails once none remain. */
    private final void c() {
        // The decrement and the checks run under the countdown's lock, so concurrent runs each
        // remove exactly one pending task.
        TaskCountdown countdown = (TaskCountdown) B;
        synchronized (countdown.lock) {
            if (!countdown.finished) {
                // Example: remaining 1 becomes 0 and completes; remaining 0 becomes -1 and fails
                // with IllegalStateException; above zero nothing else happens.
                long remaining = countdown.remaining -= 1L;
                if (remaining <= 0L) {
                    if (remaining < 0L) {
                        countdown.fail(new IllegalStateException());
                    } else {
                        countdown.complete();
                    }
                }
            }
            return;
        }
    }

    /** Writes the queued items, each followed by the separator, to shared preferences. */
    private final void d() {
        // Holding the items lock for the whole write keeps the queue from changing while it is
        // joined and stored.
        PrefsQueue queue = (PrefsQueue) B;
        synchronized ((ArrayDeque) queue.items) {
            SharedPreferences.Editor editor = ((SharedPreferences) queue.preferences).edit();
            String key = (String) queue.key;
            // Every item is followed by the separator, including the last: items "a" and "b" with
            // separator ";" are stored as "a;b;".
            StringBuilder builder = new StringBuilder();
            for (String item : (ArrayDeque<String>) queue.items) {
                builder.append(item);
                builder.append((String) queue.separator);
            }
            // commit writes synchronously on the calling thread while the queue lock is still
            // held.
            editor.putString(key, builder.toString()).commit();
            return;
        }
    }

    @Override
    public final void run() {
        try {
            switch (A) {
                case 0:
                    ((ComponentActivity) B).invalidateOptionsMenu();
                    return;
                case 1:
                    k_2.a((k_2) B);
                    return;
                case 2:
                    ((o_2) B).b();
                    return;
                case 3:
                    {
                        // A finishing activity is left alone; nothing is recreated for it.
                        Activity activity = (Activity) B;
                        if (!activity.isFinishing()) {
                            int sdkInt = Build.VERSION.SDK_INT;
                            boolean recreated = false;
                            // From API 28 the platform recreate is used directly and the
                            // reflection path is skipped.
                            if (sdkInt >= 28) {
                                activity.recreate();
                                recreated = true;
                            } else {
                                // API 26/27 relaunch through ActivityThread by reflection
                                boolean needsRelaunch = sdkInt == 26 || sdkInt == 27;
                                Method relaunchMethod = ActivityRelauncher.relaunchMethod;
                                // The reflection path is tried only if, on 26 or 27, the relaunch
                                // method was found, and at least one of the two stop-activity
                                // methods was found; otherwise recreated stays false and the plain
                                // recreate below runs.
                                if (!(needsRelaunch && relaunchMethod == null)
                                        && !(ActivityRelauncher.stopActivityFallbackMethod == null
                                                && ActivityRelauncher.stopActivityMethod == null)) {
                                    try {
                                        // Both the activity token and the main thread object are
                                        // read by reflection; if either is null, recreated stays
                                        // false and the plain recreate runs.
                                        Object token = ActivityRelauncher.tokenField.get(activity);
                                        if (token != null) {
                                            Object activityThread = ActivityRelauncher.mainThreadField.get(activity);
                                            if (activityThread != null) {
                                                Application application = activity.getApplication();
                                                RecreateCallbacks callbacks = new RecreateCallbacks(activity);
                                                // The callbacks are registered before the relaunch
                                                // so they are in place when the activity is torn
                                                // down and rebuilt.
                                                application.registerActivityLifecycleCallbacks(callbacks);
                                                Handler mainHandler = ActivityRelauncher.mainHandler;
                                                mainHandler.post(new androidx.appcompat.widget.j_2(callbacks, token, 2));
                                                try {
                                                    if (needsRelaunch) {
                                                        Boolean no = Boolean.FALSE;
                                                        // On 26 and 27 the relaunch goes through the
                                                        // reflected method with the token and fixed null,
                                                        // zero and false arguments instead of calling
                                                        // recreate.
                                                        relaunchMethod.invoke(activityThread,
                                                                token, null, null, 0, no, null, null, no, no);
                                                    } else {
                                                        activity.recreate();
                                                    }
                                                } finally {
                                                    // Posted in finally, so this second task on the main
                                                    // handler is queued whether the invoke or recreate
                                                    // returns or throws.
                                                    mainHandler.post(new androidx.appcompat.widget.j_2(application, callbacks, 3));
                                                }
                                                // Reached only when the relaunch call returned
                                                // normally; if it threw, the catch below leaves
                                                // recreated false so the plain recreate still runs.
                                                recreated = true;
                                            }
                                        }
                                    } catch (Throwable e) {
                                        // falls back to a plain recreate below
                                    }
                                }
                            }
                            if (!recreated) {
                                activity.recreate();
                            }
                        }
                        return;
                    }
                case 4:
                    {
                        e0_2 owner = (e0_2) B;
                        // ON_PAUSE is dispatched before ON_STOP, and C is set first so one run can
                        // dispatch both; example: A 0 and B 0 gives pause then stop, A 1 and B 0
                        // gives only pause.
                        if (owner.B == 0) {
                            owner.C = true;
                            owner.F.P(Lifecycle.Event.ON_PAUSE);
                        }
                        // When B is nonzero the stop is still sent if A is zero and an earlier run
                        // already set C.
                        if (owner.A == 0 && owner.C) {
                            owner.F.P(Lifecycle.Event.ON_STOP);
                            owner.D = true;
                        }
                        return;
                    }
                case 5:
                    {
                        AutoCloseHandle handle = (AutoCloseHandle) B;
                        // Under the lock the handle is marked inactive and its tracker stopped
                        // before the resource is closed; an exception from close leaves run
                        // through rethrow$.
                        synchronized (handle.lock) {
                            handle.active = false;
                            handle.tracker.stop();
                            Closeable resource = handle.resource;
                            if (resource != null) {
                                resource.close();
                            }
                        }
                        return;
                    }
                case 6:
                    {
                        CoroutineWorker worker = (CoroutineWorker) B;
                        // E.l(null) is called only when F's state A is an instance of the futures
                        // class a_2; otherwise the run does nothing.
                        if (worker.F.A instanceof androidx.work.impl.utils.futures.a_2) {
                            worker.E.l(null);
                        }
                        return;
                    }
                case 7:
                    a();
                    return;
                case 8:
                    b();
                    return;
                case 9:
                    {
                        TaskScheduler scheduler = (TaskScheduler) B;
                        // The actual work is done later by a SwitchRunnable with code 5 on the
                        // scheduler's serial executor, not on the calling thread.
                        SwitchRunnable task = new SwitchRunnable(5, scheduler);
                        ((SerialExecutor) scheduler.executor).execute(task);
                        return;
                    }
                case 10:
                    ((PlaybackUpdater) B).refresh();
                    return;
                case 11:
                    {
                        PendingRequest request = (PendingRequest) B;
                        // The done flag makes the completion run once: the callback fires, the
                        // request leaves its owner's pending collection, and a later run is a
                        // no-op.
                        if (!request.done) {
                            RequestCallback callback = request.callback;
                            if (callback != null) {
                                callback.onComplete(request.payload);
                            }
                            request.owner.pending.remove(request);
                            request.done = true;
                        }
                        return;
                    }
                case 12:
                    ((RequestHandler) B).handle(null);
                    return;
                case 13:
                    c();
                    return;
                case 14:
                    {
                        // Detaches the surface from all listeners before releasing it
                        GlSurfaceHolder holder = (GlSurfaceHolder) B;
                        Surface surface = holder.surface;
                        if (surface != null) {
                            for (SurfaceListener listener : (CopyOnWriteArrayList<SurfaceListener>) holder.listeners) {
                                // Each listener's owner has its video output cleared while the
                                // surface is still valid, before the texture and then the surface
                                // are released.
                                listener.owner.setVideoOutput(null);
                            }
                        }
                        SurfaceTexture texture = holder.surfaceTexture;
                        if (texture != null) {
                            texture.release();
                        }
                        if (surface != null) {
                            surface.release();
                        }
                        // Both fields are cleared so a repeated run finds nothing to detach or
                        // release.
                        holder.surfaceTexture = null;
                        holder.surface = null;
                        return;
                    }
                case 16:
                    {
                        SettleTask settle = (SettleTask) B;
                        // Cleared first so the settle task can be posted again, including by the
                        // settleTo call below.
                        settle.posted = false;
                        DragHelper dragHelper = ((SideSheetBehavior) settle.behavior).i;
                        // While the drag helper still reports settling, settleTo is called with
                        // the same target state; once it stops, the target state is applied only
                        // if h is 2.
                        if (dragHelper != null && dragHelper.continueSettling()) {
                            settle.settleTo(settle.targetState);
                        } else {
                            SideSheetBehavior behavior = (SideSheetBehavior) settle.behavior;
                            // 2: still settling
                            if (behavior.h == 2) {
                                behavior.s(settle.targetState);
                            }
                        }
                        return;
                    }
                case 17:
                    ((textfield.ClearTextDelegate) B).animateIcon(true);
                    return;
                case 18:
                    {
                        textfield.DropdownDelegate delegate = (textfield.DropdownDelegate) B;
                        // The popup's current visibility is copied to both the end icon's checked
                        // state and the popupShowing field so the two stay in step.
                        boolean popupShowing = delegate.autoCompleteView.isPopupShowing();
                        delegate.setIconChecked(popupShowing);
                        delegate.popupShowing = popupShowing;
                        return;
                    }
                case 19:
                    {
                        com.google.firebase.installations.a_2 installations = (com.google.firebase.installations.a_2) B;
                        installations.b(false);
                        return;
                    }
                case 20:
                    d();
                    return;
                case 21:
                    {
                        IntentBinding binding = (IntentBinding) B;
                        // The intent's action is included in the warning, then the completion is
                        // set with null so whatever waits on it can go on.
                        Log.w("FirebaseMessaging",
                                "Service took too long to process intent: " + binding.intent.getAction() + " Releasing WakeLock.");
                        binding.completion.trySetResult(null);
                        return;
                    }
                case 22:
                    {
                        BaseCountdownFragment screen = (BaseCountdownFragment) B;
                        // Once the screen is detached, neither the dialog nor the round starter is
                        // touched.
                        if (!screen.isDetached()) {
                            AppDialog dialog = screen.dialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            // The round starts once its countdown dialog is gone.
                            DialogData countdown = screen.dialogData;
                            if (countdown != null) {
                                countdown.runAction();
                            }
                            // The reference is dropped after the run, so a repeated run starts no
                            // second round.
                            screen.dialogData = null;
                        }
                        return;
                    }
                case 23:
                    {
                        SplashDialog screen = (SplashDialog) B;
                        // With no binding, or no TextView in its centerView, nothing changes;
                        // otherwise the counter is made fully opaque.
                        SquareFrameBinding binding = screen.binding;
                        TextView counterView = null;
                        if (binding != null) {
                            counterView = (TextView) binding.centerView;
                        }
                        if (counterView != null) {
                            counterView.setAlpha(1.0F);
                        }
                        return;
                    }
                case 24:
                    {
                        TrainingFragment screen = (TrainingFragment) B;
                        // The screen and an l0_2 action with code 3 are handed to
                        // CommonUtils.runIfAdded.
                        CommonUtils.runIfAdded(screen, new androidx.lifecycle.l0_2(3, screen));
                        return;
                    }
                case 25:
                    {
                        GameFragment screen = (GameFragment) B;
                        // Same hand-off as the previous case, with action code 4 on a
                        // GameFragment.
                        CommonUtils.runIfAdded(screen, new androidx.lifecycle.l0_2(4, screen));
                        return;
                    }
                case 26:
                    {
                        // Reveals a random cell that isn't done yet
                        ColorChangeFragment screen = (ColorChangeFragment) B;
                        ColorItemAdapter adapter = screen.adapter;
                        Iterable items = (Iterable) adapter.items;
                        // Only items whose selected flag is false are candidates; if every item is
                        // selected, nothing is revealed.
                        ArrayList<Object> openCells = new ArrayList<>();
                        for (Object item : items) {
                            if (!((ColorItemModel) item).selected) {
                                openCells.add(item);
                            }
                        }
                        if (!openCells.isEmpty()) {
                            // The index is drawn uniformly from the open cells; with 3 of them,
                            // nextInt(3) yields 0, 1 or 2.
                            ColorItemModel cell = (ColorItemModel) openCells.get(Random.Default.nextInt(openCells.size()));
                            // The reveal time is stored under the cell's id, replacing any earlier
                            // time for that id.
                            screen.reactionTimes.put(cell.id, System.currentTimeMillis());
                            cell.revealed = true;
                            // Cell ids are treated as one-based adapter positions: id 5 refreshes
                            // position 4.
                            adapter.notifyItemChanged(cell.id - 1);
                        }
                        return;
                    }
                case 27:
                    {
                        ColorGameFragment screen = (ColorGameFragment) B;
                        // While touch is locked neither the colour view is shown nor the start
                        // time recorded.
                        if (!screen.touchLocked) {
                            a_2 binding = screen.binding;
                            Objects.requireNonNull(binding);
                            ((ColorGameBinding) binding).vColor.setVisibility(View.VISIBLE);
                            // The start time is taken right after the colour view is made visible.
                            screen.startTime = System.currentTimeMillis();
                        }
                        return;
                    }
                case 28:
                    {
                        MemoryGameFragment screen = (MemoryGameFragment) B;
                        // Same hand-off as the earlier screen cases, with action code 14 on a
                        // MemoryGameFragment.
                        CommonUtils.runIfAdded(screen, new androidx.lifecycle.l0_2(14, screen));
                        return;
                    }
                default:
                    {
                        ZenrinexFragment screen = (ZenrinexFragment) B;
                        a_2 binding = screen.binding;
                        // A null binding throws NullPointerException, which leaves run like any
                        // other throwable.
                        Objects.requireNonNull(binding);
                        ((ZenrinexBinding) binding).tvNumber.setBackgroundResource(R.drawable.ic_training_item);
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // rethrow$ never returns; the throw here only satisfies Java's rule that this path
            // must end in a throw or return.
            throw rethrow$(thrown);
        }
    }

    /** Rethrows any throwable, checked ones included, without wrapping it. */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, is thrown with its
        // own type and stack trace.
        throw (T) thrown;
    }
}
