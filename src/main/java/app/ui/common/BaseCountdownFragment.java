package app.ui.common;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.sidesheet.ViewExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import ui.dialog.DialogData;
import ui.dialog.SplashDialog;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

/**
 * Fragment that shows a splash dialog and hides it with hideTask after a delay.
 */
public abstract class BaseCountdownFragment<VM extends BaseViewModel, SVM extends BaseViewModel, VB extends r1.a_2> extends BaseFragment<VM, SVM, VB> {
    public static final int DEFAULT_DELAY = 0;
    public ArrayList items = new ArrayList();
    public DialogData dialogData;
    public SplashDialog dialog;
    public Handler handler;
    public final androidx.activity.b_2 hideTask = new androidx.activity.b_2(22, this);
    public long startTime;
    public int currentStep = 1;
    public int retryCount;
    /** The round starter retryTimer schedules; set by screens that start rounds through it. */
    public DialogData roundStarter;

    public abstract BaseViewModel getViewModel();

    /** For screens that build their binding in inflateBinding. */
    @Override
    public ViewBinding createBinding() {
        return inflateBinding();
    }

    public r1.a_2 inflateBinding() {
        throw new IllegalStateException(getClass().getName() + " overrides neither createBinding nor inflateBinding");
    }

    @Override
    public void K() {
        // Drops a pending hideTask from the last handler created, so it does not run after this
        // call.
        Handler pendingHandler = this.handler;
        if (pendingHandler != null) {
            pendingHandler.removeCallbacks(this.hideTask);
        }
        c0 = true;
    }

    @Override
    public final void T(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Reset on each call, before super runs setUpViews and setUpObservers.
        this.items = new ArrayList();
        super.T(view, bundle);
    }

    public final void scheduleDialog(DialogData dialogData) {
        // No dialog is scheduled while the fragment is detached.
        if (!isDetached()) {
            ViewExtensions.runOnFragment(this, new ActionLambda(this, 0, dialogData));
        }
    }

    public final void scheduleRound(DialogData dialogData) {
        scheduleDialog(dialogData);
    }

    public final void scheduleTask(DialogData dialogData) {
        scheduleDialog(dialogData);
    }

    public final void startCountdown(DialogData dialogData) {
        scheduleDialog(dialogData);
    }

    public final void runAfterCountdown(DialogData dialogData) {
        scheduleDialog(dialogData);
    }

    /** Starts the next round behind the countdown dialog. */
    public final void retryTimer() {
        scheduleDialog(this.roundStarter);
    }

    /** Leaves the test as the back button does. */
    public final void showBackDialog() {
        requireActivity().onBackPressed();
    }

    /** Says the time is up; onClose runs when the dialog is closed. */
    public final void showTimeoutDialog(Function0<Unit> onClose) {
        new AlertDialog.Builder(Z())
                .setMessage(com.sytedor.zaldalin.R.string.time_is_up)
                .setPositiveButton(com.sytedor.zaldalin.R.string.ok, null)
                .setOnDismissListener(dialog -> onClose.invoke())
                .show();
    }

    /**
     * After a successful round: once currentStep has reached retryCount onFinish ends the test,
     * otherwise the next round starts.
     */
    public final void showSuccessHandler(Function0<Unit> onFinish) {
        if (this.currentStep >= this.retryCount) {
            onFinish.invoke();
        } else {
            retryTimer();
        }
    }

    public static void highlightView(RecyclerView rv) {
        rv.setBackgroundResource(com.sytedor.zaldalin.R.color.color_flash_wrong);
        // The background is cleared 500 ms later on the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(new ClearBackgroundTask(1, rv), 500L);
    }
}
