/*
 * Routes the balls screen's UI callbacks by an action code fixed at construction: 0 sends a back
 * event, 1 sends a purchase event tagged with the fragment class name, 2 starts the run, and any
 * other code handles the ball view's hit or miss reports. Click codes pass through invoke to
 * handleClick, while hit handling runs inline in invoke. That path reads and changes the
 * fragment's items, currentStep, retryCount and startTime, which BallsFragment owns.
 */
package app.balls;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.binding.FragmentBallsBinding;
import app.functions.LambdaBase;
import app.functions.OneArgFunction;
import app.main.MainViewModel;
import app.utils.AppUtils;

import com.zenvalor.reaction.repository.audio.AudioRepository;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BallsClickHandler extends LambdaBase implements OneArgFunction {
    public final int action;
    public final BallsFragment fragment;

    public BallsClickHandler(BallsFragment ballsFragment, int i) {
        super(1);
        this.action = i;
        this.fragment = ballsFragment;
    }

    public final void handleClick(View view) {
        int i = this.action;
        BallsFragment ballsFragment = this.fragment;
        // Only codes 0 to 2 reach here from invoke, so the default branch is the start click.
        switch (i) {
            case 0:
                ((MainViewModel) ballsFragment.gameViewModel.getValue()).backEvent.send(Boolean.TRUE);
                return;
            case 1:
                ((MainViewModel) ballsFragment.gameViewModel.getValue()).purchaseEvent.send(BallsFragment.class.getCanonicalName());
                return;
            default:
                ViewBinding viewBinding = ballsFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((FragmentBallsBinding) viewBinding).tvDescription.setVisibility(View.GONE);
                ViewBinding viewBinding2 = ballsFragment.binding;
                Intrinsics.checkNotNull(viewBinding2);
                ((FragmentBallsBinding) viewBinding2).tvStart.setVisibility(View.GONE);
                // The intro texts are hidden first; advanceCounter then moves currentStep from 0
                // to 1 and refreshes the counter.
                BallsFragment.advanceCounter(ballsFragment);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.fragment;
        switch (this.action) {
            case 0:
                handleClick((View) obj);
                return unit;
            case 1:
                handleClick((View) obj);
                return unit;
            case 2:
                handleClick((View) obj);
                return unit;
            default:
                // Code 3 is the ball view listener, so obj must be a Boolean or the cast throws
                // ClassCastException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                BallsFragment ballsFragment = (BallsFragment) obj2;
                // Once currentStep equals the item count, further reports are ignored.
                if (ballsFragment.items.size() != ballsFragment.currentStep) {
                    // INVISIBLE: the ball keeps its layout space while hidden.
                    ViewBinding viewBinding = ballsFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((FragmentBallsBinding) viewBinding).ballView.setVisibility(View.INVISIBLE);
                    // A false report only hides the ball; no timing, sound or step change follows.
                    if (booleanValue) {
                        ArrayList arrayList = ballsFragment.items;
                        AppUtils.updateTimings(System.currentTimeMillis(), ballsFragment.startTime, arrayList);
                        ((BallsViewModel) ballsFragment.audioViewModel.getValue()).audio.playSound(AudioRepository.AudioType.RIGHT);
                        // With retryCount 10, hits at steps 1 to 9 advance to the next step and
                        // the hit at step 10 shows the result.
                        if (ballsFragment.currentStep != ballsFragment.retryCount) {
                            BallsFragment.advanceCounter(ballsFragment);
                        } else {
                            ballsFragment.showResult();
                        }
                    }
                }
                return unit;
        }
    }
}
