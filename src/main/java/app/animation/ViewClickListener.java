package app.animation;

import android.os.Handler;
import android.view.View;

import app.ui.common.ActivityTask;
import app.ui.common.BaseActivity;

/**
 * The OK action of the message bar (ActionHandler kind 17, kind 3 here): drops the pending
 * timeout and does at once what it would do (ActivityTask 2: dismiss the bar, then run the
 * pending action once).
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    public ViewClickListener(int kind, BaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Handler handler = this.activity.snackbarHandler;
        if (handler != null) {
            handler.removeCallbacks(this.activity.snackbarTimeout);
        }
        new ActivityTask(this.activity, 2).run();
    }
}
