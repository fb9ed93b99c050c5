/*
 * Maps click codes on a ShakeTestActivity to actions: 0 sends a back event, 1 stops the countdown
 * and the timeout before sending a purchase event, and any other code hides the start text and
 * calls onShakeDetected. invoke casts every argument to View and passes it to handleClick.
 */
package app.countdown;

import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.binding.ShakeTestBinding;
import app.functions.LambdaBase;
import app.functions.OneArgFunction;
import app.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CountdownClickHandler extends LambdaBase implements OneArgFunction {
    public final int action;
    public final ShakeTestActivity fragment;

    public CountdownClickHandler(ShakeTestActivity shakeTestActivity, int i) {
        super(1);
        this.action = i;
        this.fragment = shakeTestActivity;
    }

    public final void handleClick(View view) {
        int i = this.action;
        ShakeTestActivity shakeTestActivity = this.fragment;
        switch (i) {
            case 0:
                shakeTestActivity.getMainViewModel().backEvent.send(Boolean.TRUE);
                return;
            case 1:
                // Stopping the timer and removing timeoutRunnable first keeps either from firing
                // after the purchase event; both may still be null, so each is checked.
                CountDownTimer countDownTimer = shakeTestActivity.timer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                Handler handler = shakeTestActivity.handler;
                if (handler != null) {
                    handler.removeCallbacks(shakeTestActivity.timeoutRunnable);
                }
                shakeTestActivity.getMainViewModel().purchaseEvent.send(ShakeTestActivity.class.getCanonicalName());
                return;
            default:
                ViewBinding viewBinding = shakeTestActivity.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((ShakeTestBinding) viewBinding).tvStart.setVisibility(View.GONE);
                int i2 = ShakeTestActivity.INITIAL_COUNT;
                // The start tap is handled as a shake through onShakeDetected.
                shakeTestActivity.onShakeDetected();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                handleClick((View) obj);
                return unit;
            case 1:
                handleClick((View) obj);
                return unit;
            // Codes other than 0 and 1 go to handleClick's default branch.
            default:
                handleClick((View) obj);
                return unit;
        }
    }
}
