/*
 * One callback class serves several roles in the shape game, and its kind value picks the role.
 * Kind 0 judges a tap on a grid figure. Kind 1 handles the back button, kind 2 the reload button,
 * and kind 3 the start label. Any other kind reacts to the shared notify event. Every branch works
 * on the owning ShapeGameFragment's fields: targetIndex, inputReady, currentStep, retryCount,
 * items and startTime. The correct-answer path either advances to the next round or submits the
 * finished test.
 */
package app.shapes;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import functions.OneArgFunction;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.repository.audio.AudioRepository;

import utils.AppUtils;

import lambdas.LambdaBase;

import app.main.MainViewModel;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;

import app.ui.common.BaseCountdownFragment;

import app.billing.SingleEventLiveData;

import app.binding.ShapeGameBinding;

import app.reaction.figure.FigureModel;

import app.exercise.DeferredAction;

import app.sidesheet.ViewExtensions;

import kotlin.jvm.internal.Intrinsics;

public final class ReactionLambda extends LambdaBase implements OneArgFunction {
    /**
     * Chooses the branch in invoke and onClick. ShapeGameFragment creates kinds 0 to 4.
     */
    public final int kind;

    public final ShapeGameFragment owner;

    public ReactionLambda(ShapeGameFragment owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Reached from invoke only for kinds 1 to 3. Kinds 1 and 2 just raise events on the shared
     * view model. Any other kind here means the start label was tapped.
     */
    public final void onClick(View it) {
        int kind = this.kind;

        ShapeGameFragment this$0 = this.owner;

        switch (kind) {
            case 1:
                ((MainViewModel) this$0.sharedViewModel.getValue()).backEvent.send(Boolean.TRUE);
                return;
            case 2:
                ((MainViewModel) this$0.sharedViewModel.getValue()).restartEvent.send(ShapeGameFragment.class.getCanonicalName());
                return;
            default:
                ViewBinding viewBinding = this$0.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((ShapeGameBinding) viewBinding).tvDescription.setVisibility(View.GONE);
                ViewBinding viewBinding2 = this$0.binding;
                Intrinsics.checkNotNull(viewBinding2);
                ((ShapeGameBinding) viewBinding2).tvStart.setVisibility(View.GONE);
                // currentStep is 0 after setUpViews, so this first call turns it into 1 and
                // schedules the first round.
                ShapeGameFragment.advanceRound(this$0);
                return;
        }
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;

        ShapeGameFragment this$0 = this.owner;

        switch (kind) {
            case 0:
                FigureModel item = (FigureModel) p0;
                Intrinsics.checkNotNullParameter(item, "it");
                // A tap counts only while inputReady is false. Setting it to true at once makes a
                // second tap in the same round do nothing.
                if (!this$0.inputReady) {
                    this$0.inputReady = true;
                    // targetIndex is -1 until a round sets it, so a figure matches only once a
                    // target has been chosen.
                    if (item.figureId == this$0.targetIndex) {
                        ((GameViewModel) this$0.viewModel.getValue()).store.playSound(AudioRepository.AudioType.RIGHT);
                        // The answer time is logged into items, the same list that later holds
                        // penalties and is submitted at the end.
                        AppUtils.recordTime(System.currentTimeMillis(), this$0.startTime, this$0.items);
                        // With retryCount 10, the 10th correct answer leaves currentStep at 10, so
                        // the test is submitted instead of starting round 11.
                        if (this$0.currentStep != this$0.retryCount) {
                            ShapeGameFragment.advanceRound(this$0);
                        } else {
                            this$0.submitSameShapesTest();
                        }
                    } else {
                        ((GameViewModel) this$0.viewModel.getValue()).store.playSound(AudioRepository.AudioType.WRONG);
                        ViewBinding viewBinding = this$0.binding;
                        Intrinsics.checkNotNull(viewBinding);
                        RecyclerView recyclerView = ((ShapeGameBinding) viewBinding).rvItems;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvItems");
                        BaseCountdownFragment.highlightView(recyclerView);
                        // The penalty entry is 1500, which the message below shows to the user as
                        // +1.5s.
                        this$0.items.add(Long.valueOf(1500L));
                        MainViewModel mainViewModel = (MainViewModel) this$0.sharedViewModel.getValue();
                        SingleEventLiveData singleEventLiveData = mainViewModel.reloadEvent;
                        AppUtils.postText(this$0.getString(R.string.penalty), " +1.5s", singleEventLiveData);
                    }
                }
                return unit;
            case 1:
                // Kinds 1 to 3 receive the clicked view, and onClick tells them apart by kind.
                onClick((View) p0);
                return unit;
            case 2:
                onClick((View) p0);
                return unit;
            case 3:
                onClick((View) p0);
                return unit;
            default:
                // The notify value itself is ignored. Any emission posts a DeferredAction built
                // with 2 and this fragment.
                Boolean it2 = (Boolean) p0;
                ViewExtensions.postAction(this$0, new DeferredAction(2, this$0));
                return unit;
        }
    }
}
