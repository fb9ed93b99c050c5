/*
 * Packs several small deferred actions into one Function0, chosen by kind, with receiver and
 * argument holding whatever that kind works on. invoke sends every kind except 4 to perform and
 * returns Unit, while kind 4 adds to a ParametersHolder and returns that holder.
 * BaseCountdownFragment.scheduleDialog creates kind 0 and hands it to
 * ViewExtensions.runOnFragment. Each branch casts receiver and argument to the types it expects,
 * so a mismatched pair fails with ClassCastException only when the action runs.
 */
package app.ui.common;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.j0_2;

import app.binding.SquareFrameBinding;
import app.main.RewardedCallback;
import app.prefs.PreferencesModel;
import kotlin.Unit;
import factory.SingleInstanceFactory;
import kotlin.jvm.functions.Function0;
import org.koin.core.instance.InstanceContext;
import lambda.LambdaBase;
import org.koin.core.parameter.ParametersHolder;
import primary.PrimaryFragment;
import rewards.RewardListener;
import kotlin.jvm.internal.Intrinsics;
import scope.Scope;
import secondary.SecondaryFragment;
import ui.dialog.DialogData;
import ui.dialog.PromptDialog;
import ui.dialog.SplashDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.zenvalor.reaction.models.TestModel;
import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.ui.main.MainActivity;

public final class ActionLambda extends LambdaBase implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ActionLambda(Object obj, int kind, Object argument) {
        super(0);
        this.kind = kind;
        this.receiver = obj;
        this.argument = argument;
    }

    /**
     * Runs the side effect for kind and returns nothing; kind 4 would land in the default branch
     * here, but invoke never sends it this way.
     */
    public final void perform() {
        switch (this.kind) {
            case 0: {
                BaseCountdownFragment baseCountdownFragment = (BaseCountdownFragment) this.receiver;
                Dialog dialog = baseCountdownFragment.dialog;
                // Only one dialog at a time: if the previous SplashDialog is still showing, the
                // whole call is dropped, including storing dialogData and posting the delayed
                // task.
                if (dialog == null || !dialog.isShowing()) {
                    baseCountdownFragment.dialogData = (DialogData) this.argument;
                    // The countdown preference defaults to true when unset, so with no stored
                    // value the dialog is built with countdown on.
                    SplashDialog splashDialog = new SplashDialog(baseCountdownFragment.Z(), ((PreferencesModel) baseCountdownFragment.getViewModel().getSettings()).preferences.getBoolean("countdown", true));
                    baseCountdownFragment.dialog = splashDialog;
                    splashDialog.show();
                    // The branch below follows the dialog's own countdown flag, while the delay
                    // further down reads the preference again.
                    boolean countdown = splashDialog.countdown;
                    View view = null;
                    SquareFrameBinding squareFrameBinding = splashDialog.binding;
                    // With countdown the animation plays; otherwise the text is shown and revealed after a short delay
                    if (countdown) {
                        View textView = squareFrameBinding != null ? (TextView) squareFrameBinding.secondaryView : null;
                        if (textView != null) {
                            textView.setVisibility(View.GONE);
                        }
                        if (squareFrameBinding != null) {
                            view = (LottieAnimationView) squareFrameBinding.primaryView;
                        }
                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                        }
                        if (squareFrameBinding != null) {
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) squareFrameBinding.primaryView;
                            if (lottieAnimationView != null) {
                                lottieAnimationView.playAnimation();
                            }
                        }
                    } else {
                        View lottieAnimationView = squareFrameBinding != null ? (LottieAnimationView) squareFrameBinding.primaryView : null;
                        if (lottieAnimationView != null) {
                            lottieAnimationView.setVisibility(View.GONE);
                        }
                        View textView = squareFrameBinding != null ? (TextView) squareFrameBinding.secondaryView : null;
                        if (textView != null) {
                            // Alpha 0 keeps the text invisible even after it is set VISIBLE; the
                            // task posted 200 ms later receives the dialog.
                            textView.setAlpha(0.0f);
                        }
                        if (squareFrameBinding != null) {
                            view = (TextView) squareFrameBinding.secondaryView;
                        }
                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                        }
                        if (squareFrameBinding != null) {
                            View delayedTextView = (TextView) squareFrameBinding.secondaryView;
                            if (delayedTextView != null) {
                                delayedTextView.postDelayed(new androidx.activity.b_2(23, splashDialog), 200L);
                            }
                        }
                    }
                    // new Handler() binds to the calling thread's Looper, so this must run on a
                    // thread that has one; K() later removes hideTask from whichever handler this
                    // field holds.
                    Handler handler = baseCountdownFragment.handler = new Handler();
                    // Delay example: countdown on gives 2100 ms before hideTask runs, countdown
                    // off gives 600 ms.
                    long delay = ((PreferencesModel) baseCountdownFragment.getViewModel().getSettings()).preferences.getBoolean("countdown", true) ? 2100L : 600L;
                    handler.postDelayed(baseCountdownFragment.hideTask, delay);
                }
                return;
            }
            case 1: {
                MainActivity mainActivity = (MainActivity) this.receiver;
                TestType type = ((TestModel) this.argument).getType();
                RewardedAd rewardedAd = mainActivity.rewardedAd;
                // The full-screen callback is attached before show, so it is in place for the
                // whole display.
                if (rewardedAd != null) {
                    RewardedCallback rewardedCallback = new RewardedCallback(mainActivity);
                    rewardedAd.setFullScreenContentCallback(rewardedCallback);
                }
                if (rewardedAd != null) {
                    rewardedAd.show(mainActivity, new RewardListener(mainActivity, 20, type));
                } else {
                    new PromptDialog(mainActivity).show();
                    mainActivity.loadRewardedAd();
                }
                return;
            }
            case 2: {
                Boolean it = (Boolean) this.receiver;
                // checkNotNullExpressionValue throws NullPointerException for a null Boolean
                // before it is unboxed; false does nothing. Kinds 2 and 3 differ only in the
                // fragment type.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (it) {
                    PrimaryFragment primaryFragment = (PrimaryFragment) this.argument;
                    int code = PrimaryFragment.CODE;
                    primaryFragment.handleTrigger();
                }
                return;
            }
            case 3: {
                Boolean it = (Boolean) this.receiver;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (it) {
                    SecondaryFragment secondaryFragment = (SecondaryFragment) this.argument;
                    int code = SecondaryFragment.CODE;
                    secondaryFragment.handleTrigger();
                }
                return;
            }
            case 5: {
                SingleInstanceFactory instanceFactory = (SingleInstanceFactory) this.receiver;
                // Creates the instance once; a null result from create leaves value null, so the
                // next run calls create again.
                if (instanceFactory.value == null) {
                    instanceFactory.value = instanceFactory.create((InstanceContext) this.argument);
                }
                return;
            }
            default:
                ((Scope) this.receiver).parameterStack.push((ParametersHolder) this.argument);
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Side-effect kinds return Unit so the object fits where a Function0 result is expected;
        // only kind 4 returns a real value.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                perform();
                return unit;
            case 1:
                perform();
                return unit;
            case 2:
                perform();
                return unit;
            case 3:
                perform();
                return unit;
            case 4: {
                // Kind 4: receiver supplies the holder, argument is appended to it, and the same
                // holder is returned. getClass() throws NullPointerException if the supplier
                // returned null, and checkNotNullParameter does the same for a null value, both
                // before add runs.
                ParametersHolder parametersHolder = (ParametersHolder) ((Function0) this.receiver).invoke();
                j0_2 value = (j0_2) this.argument;
                parametersHolder.getClass();
                Intrinsics.checkNotNullParameter(value, "value");
                parametersHolder.add(value);
                return parametersHolder;
            }
            case 5:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }
}
