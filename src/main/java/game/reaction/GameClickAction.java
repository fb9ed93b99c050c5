/*
 * One callback class that plays several roles in the reaction test, chosen by the actionId fixed
 * at construction. Id 0 handles a tap on a grid shape. A matching id plays the right sound,
 * records the elapsed time, and either starts the next round or shows results. A wrong shape plays
 * the wrong sound, highlights the grid, adds a 1.5 second penalty and posts a message. Ids 1 to 3
 * pass the view to onClick, and any higher id reacts to an observed event. It reads and writes the
 * fragment's fields directly, such as inputEnabled, currentStep, items and the binding.
 */
package game.reaction;

import android.view.View;

import androidx.lifecycle.l0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ConsentInformation;
import app.billing.SingleEventLiveData;
import app.main.MainViewModel;
import app.model.image.NewImageModel;
import app.sidesheet.ViewExtensions;
import app.tasks.DelayedAction;
import app.ui.common.BaseCountdownFragment;

import kotlin.jvm.internal.Intrinsics;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.repository.audio.AudioRepository;

import kotlin.Unit;

import functions.OneArgFunction;

import lambdas.LambdaBase;

import strings.Joiner;

import utils.AppUtils;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

public final class GameClickAction extends LambdaBase implements OneArgFunction {
    /**
     * In onClick, every id other than 1 and 2 takes the start branch, so only ids 1, 2 and 3 are
     * routed there.
     */
    public final int actionId;
    public final ReactionTestFragment fragment;

    public GameClickAction(ReactionTestFragment reactionTestFragment, int actionId) {
        super(1);
        this.actionId = actionId;
        this.fragment = reactionTestFragment;
    }

    public final void onClick(View view) {
        switch (this.actionId) {
            case 1:
                ((MainViewModel) this.fragment.statsViewModel.getValue()).backEvent.f(Boolean.TRUE);
                return;
            case 2:
                ((MainViewModel) this.fragment.statsViewModel.getValue()).purchaseEvent.f(ReactionTestFragment.class.getCanonicalName());
                return;
            default:
                ReactionTestFragment reactionTestFragment = this.fragment;

                ViewBinding viewBinding = reactionTestFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((ConsentInformation) viewBinding).tvDescription.setVisibility(View.GONE);
                viewBinding = reactionTestFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((ConsentInformation) viewBinding).tvStart.setVisibility(View.GONE);
                // The step is raised before it is shown, so with retryCount 10 the first start
                // turns step 0 into 1 and the counter reads "1/10".
                reactionTestFragment.currentStep++;
                viewBinding = reactionTestFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ConsentInformation consentInformation = (ConsentInformation) viewBinding;

                consentInformation.tvCounter.setText(Joiner.join(reactionTestFragment.currentStep, "/", reactionTestFragment.retryCount));
                reactionTestFragment.scheduleDialog(new DelayedAction(reactionTestFragment, 2));
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int actionId = this.actionId;
        ReactionTestFragment reactionTestFragment = this.fragment;

        switch (actionId) {
            case 0:
                NewImageModel newImageModel = (NewImageModel) obj;
                Intrinsics.checkNotNullParameter(newImageModel, "it");
                // A tap is handled only while inputEnabled is false. Setting it to true first
                // means any further tap is ignored until the flag is cleared again.
                if (!reactionTestFragment.inputEnabled) {
                    reactionTestFragment.inputEnabled = true;

                    NewImageModel newImageModel2 = reactionTestFragment.targetShape;
                    // targetShape is assigned by startRound, which setUpViews calls when the views
                    // are set up.
                    Intrinsics.checkNotNull(newImageModel2);
                    // Shapes match by id, not by object identity.
                    if (newImageModel.id == newImageModel2.id) {
                        ((GameViewModel) reactionTestFragment.gameViewModel.getValue()).gameAudio.playSound(AudioRepository.AudioType.RIGHT);
                        ArrayList items = reactionTestFragment.items;
                        // The current time, the round's startTime and the items list go to
                        // addElapsedTime together.
                        AppUtils.addElapsedTime(System.currentTimeMillis(), reactionTestFragment.startTime, items);
                        // The test ends on the step equal to retryCount: with retryCount 10, steps
                        // 1 to 9 start another round and step 10 shows results.
                        if (reactionTestFragment.currentStep != reactionTestFragment.retryCount) {
                            reactionTestFragment.startRound();
                        } else {
                            reactionTestFragment.showResults();
                        }
                    } else {
                        ((GameViewModel) reactionTestFragment.gameViewModel.getValue()).gameAudio.playSound(AudioRepository.AudioType.WRONG);
                        ViewBinding viewBinding = reactionTestFragment.binding;
                        Intrinsics.checkNotNull(viewBinding);
                        RecyclerView recyclerView = ((ConsentInformation) viewBinding).rvItems;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvItems");
                        BaseCountdownFragment.highlightView(recyclerView);
                        // A wrong tap appends a fixed 1500 ms entry, matching the " +1.5s" text
                        // below. It starts no new round, and because the flag was already set to
                        // true above, further taps are dropped.
                        reactionTestFragment.items.add(Long.valueOf(1500L));
                        SingleEventLiveData reloadEvent = ((MainViewModel) reactionTestFragment.statsViewModel.getValue()).reloadEvent;
                        // The message is the penalty string followed by " +1.5s", posted through
                        // the main view model's reload event.
                        AppUtils.postMessage(reactionTestFragment.z(R.string.penalty), " +1.5s", reloadEvent);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                onClick((View) obj);
                return Unit.INSTANCE;
            case 2:
                onClick((View) obj);
                return Unit.INSTANCE;
            case 3:
                onClick((View) obj);
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                // Id 4 is wired in setUpObservers to notifyEvent. Each emission posts an l0_2
                // action with id 28 onto the fragment, whatever the Boolean's value.
                ViewExtensions.post(reactionTestFragment, new l0_2(28, reactionTestFragment));
                return Unit.INSTANCE;
        }
    }
}
