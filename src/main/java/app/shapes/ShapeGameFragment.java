/*
 * Runs the same-shapes test as a series of timed rounds. setUpViews hides the grid, wires the
 * back, reload and start controls, and reads the round total from settings. Tapping start calls
 * advanceRound, which bumps the step counter, updates the "step/total" label and schedules the
 * round's task. Grid taps go through the adapter to ReactionLambda kind 0, which compares the
 * tapped figure with targetIndex, logs times or penalties into items, and calls advanceRound
 * again. After the last round it calls submitSameShapesTest, which wraps items in a TestRecord and
 * sends it on the shared share event.
 */
package app.shapes;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;

import utils.AppUtils;

import app.main.MainViewModel;

import kotlin.LazyThreadSafetyMode;

import androidx.viewbinding.ViewBindings;

import observers.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

import app.ui.common.BaseCountdownFragment;
import app.ui.common.BaseViewModel;

import app.binding.ShapeGameBinding;

import app.tasks.OwnerProvider;
import app.tasks.OwnerInitializer;
import app.tasks.Task;

import app.prefs.PreferencesModel;

import app.sidesheet.ViewExtensions;

import app.game2.TestRecord;

import kotlin.Lazy;

import androidx.viewbinding.ViewBinding;

import adapters.ItemAdapter;
import adapters.ItemsAdapter;

import textutils.Joiner;

public final class ShapeGameFragment extends BaseCountdownFragment<GameViewModel, MainViewModel, ShapeGameBinding> {

    public static final int STARTING_INDEX = 0;

    /**
     * LazyThreadSafetyMode.NONE makes the lazy skip locking, so it must be read from a single
     * thread.
     */
    public final Lazy viewModel = ViewExtensions.lazy(LazyThreadSafetyMode.NONE, new OwnerInitializer(this, new OwnerProvider(19, this), 19));
    /**
     * This MainViewModel carries the back, restart, share, reload and notify events used by this
     * game.
     */
    public final Lazy sharedViewModel = ViewExtensions.lazy(LazyThreadSafetyMode.NONE, new OwnerInitializer(this, new OwnerProvider(18, this), 18));
    /**
     * -1 marks that no target figure has been chosen yet.
     */
    public int targetIndex = -1;
    /**
     * Grid taps are accepted only while this is false. Starting at true means taps are ignored
     * until something clears it.
     */
    public boolean inputReady = true;
    /**
     * Each tapped grid item is passed to ReactionLambda kind 0.
     */
    public final ItemAdapter adapter = new ItemsAdapter(new ReactionLambda(this,0), 5);

    /**
     * Called once, after the final correct answer. It sends every logged time and penalty as a
     * SAME_SHAPES result.
     */
    public final void submitSameShapesTest() {
        MainViewModel mainViewModel = (MainViewModel) this.sharedViewModel.getValue();
        TestRecord testRecord = new TestRecord(this.items, TestType.SAME_SHAPES, null, null, 12);
        mainViewModel.shareEvent.send(testRecord);
    }


    @Override
    public ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.fragment_same_shapes, null, false);
        int i = R.id.ivBack;
        AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(inflate, R.id.ivBack);
        if (appCompatImageView != null) {
            i = R.id.ivFigure;
            ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.ivFigure);
            if (imageView != null) {
                i = R.id.ivReload;
                AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(inflate, R.id.ivReload);
                if (appCompatImageView2 != null) {
                    i = R.id.rvItems;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, R.id.rvItems);
                    if (recyclerView != null) {
                        i = R.id.tvCounter;
                        AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(inflate, R.id.tvCounter);
                        if (appCompatTextView != null) {
                            i = R.id.tvDescription;
                            AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(inflate, R.id.tvDescription);
                            if (appCompatTextView2 != null) {
                                i = R.id.tvStart;
                                AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(inflate, R.id.tvStart);
                                if (appCompatTextView3 != null) {
                                    return new ShapeGameBinding((LinearLayout) inflate, appCompatImageView, imageView, appCompatImageView2, recyclerView, appCompatTextView, appCompatTextView2, appCompatTextView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if ivReload is absent, i is R.id.ivReload and the message ends with that
        // resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public BaseViewModel getViewModel() {
        return (GameViewModel) this.viewModel.getValue();
    }

    /**
     * Shared by the start tap and by each non-final correct answer. The counter is incremented
     * before the label is built, so the label shows the round that is about to start.
     */
    public static final void advanceRound(ShapeGameFragment shapeGameFragment) {
        shapeGameFragment.currentStep++;
        ViewBinding viewBinding = shapeGameFragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        ShapeGameBinding shapeGameBinding = (ShapeGameBinding) viewBinding;

        // With currentStep 3 and retryCount 10, the label reads "3/10".
        String str = Joiner.join(shapeGameFragment.currentStep, "/", shapeGameFragment.retryCount);

        shapeGameBinding.tvCounter.setText(str);
        // The scheduled Task, built with 9, is what sets up the new round.
        shapeGameFragment.scheduleDialog(new Task(shapeGameFragment, 9));
    }

    @Override
    public void setUpViews() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        RecyclerView recyclerView = ((ShapeGameBinding) viewBinding).rvItems;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvItems");

        // The grid stays hidden until a round shows it. This prevents taps before the start label
        // is pressed.
        recyclerView.setVisibility(View.GONE);
        // Resetting to 0 lets the first advanceRound produce step 1.
        this.currentStep = 0;
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        AppCompatImageView appCompatImageView = ((ShapeGameBinding) viewBinding2).ivBack;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivBack");
        ViewExtensions.setClickListener(appCompatImageView, new ReactionLambda(this,1));
        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        AppCompatImageView appCompatImageView2 = ((ShapeGameBinding) viewBinding3).ivReload;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.ivReload");
        ViewExtensions.setClickListener(appCompatImageView2, new ReactionLambda(this,2));
        // retryCount is the total number of rounds, taken from the large task-number setting.
        this.retryCount = ((PreferencesModel) ((GameViewModel) this.viewModel.getValue()).getSettings()).getTasksNumberLarge();
        ViewBinding viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        AppCompatTextView appCompatTextView = ((ShapeGameBinding) viewBinding4).tvCounter;

        // "1/N" is shown before start even though currentStep is still 0. It matches what
        // advanceRound will display after the start tap.
        String concatenatedString = AppUtils.concatText("1/",this.retryCount);
        appCompatTextView.setText(concatenatedString);
        ViewBinding viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        AppCompatTextView appCompatTextView2 = ((ShapeGameBinding) viewBinding5).tvStart;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "binding.tvStart");
        ViewExtensions.setClickListener(appCompatTextView2, new ReactionLambda(this,3));
        ViewBinding viewBinding6 = this.binding;
        Intrinsics.checkNotNull(viewBinding6);
        ShapeGameBinding shapeGameBinding = (ShapeGameBinding) viewBinding6;

        // Three columns, so figures are laid out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        shapeGameBinding.rvItems.setLayoutManager(gridLayoutManager);
        ViewBinding viewBinding7 = this.binding;
        Intrinsics.checkNotNull(viewBinding7);
        ((ShapeGameBinding) viewBinding7).rvItems.setAdapter(this.adapter);
    }

    @Override
    public void setUpObservers() {
        // Each notify emission reaches ReactionLambda's default branch.
        CoroutineUtils.observe(((MainViewModel) this.sharedViewModel.getValue()).notifyEvent, this, new ReactionLambda(this,4));
    }

}
