/*
 * Runs deferred UI work on a BaseActivity, reading and clearing state the activity holds: its
 * snackbar, its pendingAction and its theme colour lookup.
 */
package app.ui.common;

import android.view.Window;

import com.sytedor.zaldalin.R;

import com.google.android.material.snackbar.Snackbar;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable whose work depends on type: 0 reposts a type-2 task to the UI thread, 1 dismisses the
 * message bar and recolours the navigation bar, and any other value does the same and then runs
 * the pending action.
 */
public final class ActivityTask implements Runnable {
    public final int type;
    public final BaseActivity activity;

    public ActivityTask(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override
    public final void run() {
        BaseActivity baseActivity = this.activity;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // runOnUiThread runs the type-2 task at once when already on the UI thread and
                // queues it otherwise, so that task touches the snackbar and window only from that
                // thread.
                baseActivity.runOnUiThread(new ActivityTask(baseActivity, 2));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // Once the activity is finishing nothing is done, and the snackbar, bar colour and
                // pendingAction are left as they were.
                if (!baseActivity.isFinishing()) {
                    Snackbar sheetBehavior = baseActivity.snackbar;
                    if (sheetBehavior != null) {
                        sheetBehavior.dismiss();
                    }
                    Window window = baseActivity.getWindow();
                    if (window != null) {
                        window.setNavigationBarColor(baseActivity.resolveThemeColor(R.attr.colorPrimary));
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                if (!baseActivity.isFinishing()) {
                    Snackbar sheetBehavior = baseActivity.snackbar;
                    if (sheetBehavior != null) {
                        sheetBehavior.dismiss();
                    }
                    Window window = baseActivity.getWindow();
                    if (window != null) {
                        window.setNavigationBarColor(baseActivity.resolveThemeColor(R.attr.colorPrimary));
                    }
                    // The pending action runs after the bar is restored and is then cleared, so it
                    // fires at most once per assignment; if invoke throws, the field keeps its
                    // value.
                    Function0 pendingAction = baseActivity.pendingAction;
                    if (pendingAction != null) {
                        pendingAction.invoke();
                    }
                    baseActivity.pendingAction = null;
                }
                return;
        }
    }
}
