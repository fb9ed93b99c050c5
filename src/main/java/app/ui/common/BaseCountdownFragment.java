package app.ui.common;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.sidesheet.ViewExtensions;
import runtime.Intrinsics;
import ui.dialog.DialogData;
import ui.dialog.SplashDialog;
import viewbinding.ViewBinding;

import java.util.ArrayList;

/**
 * Fragment that shows a splash dialog and hides it with hideTask after a delay.
 */
public abstract class BaseCountdownFragment<VM extends BaseViewModel, SVM extends BaseViewModel, VB extends ViewBinding> extends BaseFragment<VM, SVM, VB> {
    public static final int DEFAULT_DELAY = 0;
    public ArrayList items = new ArrayList();
    public DialogData dialogData;
    public SplashDialog dialog;
    public Handler handler;
    public final androidx.activity.b_2 hideTask = new androidx.activity.b_2(22, this);
    public long startTime;
    public int currentStep = 1;
    public int retryCount;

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
        // No dialog is scheduled while the Z flag is set.
        if (!this.Z) {
            ViewExtensions.runOnFragment(this, new ActionLambda(this, 0, dialogData));
        }
    }

    public static void highlightView(RecyclerView rv) {
        rv.setBackgroundResource(com.bytedance.gromore.R.drawable.abc_text_select_handle_left_mtrl_dark);
        // The background is cleared 500 ms later on the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(new ClearBackgroundTask(1, rv), 500L);
    }
}
