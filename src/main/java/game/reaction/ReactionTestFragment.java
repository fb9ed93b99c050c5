/*
 * Drives a timed shape test. Each round shuffles ten shapes, keeps the last one as the target and
 * shows the other nine in a three-column grid, and GameClickAction checks taps against that
 * target. setUpViews must run once the binding exists. It resets the step, wires the back, reload
 * and start buttons, reads the number of rounds from settings into retryCount, and starts the
 * first round. Recorded times build up in items, and showResults hands them to the main view
 * model. Both view models are created lazily with no thread locking, so they must be first read
 * from a single thread.
 */
package game.reaction;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ItemsAdapter;

import app.binding.ConsentInformation;
import app.game2.TestRecord;
import app.main.MainViewModel;
import app.model.image.NewImageModel;
import app.sidesheet.ViewExtensions;
import app.tasks.OwnerProvider;
import app.tasks.ViewModelInitializer;
import app.ui.common.BaseCountdownFragment;
import app.ui.common.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;

import kotlin.Lazy;

import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.LazyThreadSafetyMode;

import app.prefs.PreferencesModel;

import support.CoroutineUtils;

import utils.AppUtils;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ReactionTestFragment extends BaseCountdownFragment<GameViewModel, MainViewModel, ConsentInformation> {
    public final Lazy gameViewModel;
    /**
     * Despite its name this resolves to a MainViewModel, which carries the back, purchase, reload,
     * notify and share events used here.
     */
    public final Lazy statsViewModel;
    public final ItemsAdapter shapeAdapter;
    /**
     * It starts true and startRound sets it to true again. A grid tap is processed only while it
     * is false.
     */
    public boolean inputEnabled;
    public NewImageModel targetShape;
    public static final int START_COUNT = 0;

    public ReactionTestFragment() {
        OwnerProvider ownerProvider = new OwnerProvider(5, this);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        gameViewModel = ViewExtensions.lazy(lazyThreadSafetyMode, new ViewModelInitializer(this, ownerProvider, 5));
        statsViewModel = ViewExtensions.lazy(lazyThreadSafetyMode, new ViewModelInitializer(this, new OwnerProvider(4, this), 4));
        inputEnabled = true;
        // Grid taps reach GameClickAction with id 0, the shape-matching branch.
        shapeAdapter = new ItemsAdapter(new GameClickAction(this, 0), 3);
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (GameViewModel) this.gameViewModel.getValue();
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = v().inflate(R.layout.fragment_new_image, null, false);

        // viewId always holds the id being looked up, so the exception names the first missing
        // view. For example, if ivReload is absent, the message ends with the resource name of
        // R.id.ivReload.
        int viewId = R.id.ivBack;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivBack);
        if (appCompatImageView != null) {
            viewId = R.id.ivReload;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivReload);
            if (appCompatImageView2 != null) {
                viewId = R.id.rvItems;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvItems);
                if (recyclerView != null) {
                    viewId = R.id.tvCounter;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvCounter);
                    if (appCompatTextView != null) {
                        viewId = R.id.tvDescription;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvDescription);
                        if (appCompatTextView2 != null) {
                            viewId = R.id.tvStart;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvStart);
                            if (appCompatTextView3 != null) {
                                return new ConsentInformation((LinearLayout) inflate, appCompatImageView, appCompatImageView2, recyclerView, appCompatTextView, appCompatTextView2, appCompatTextView3);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some required child is absent, since every lookup succeeding returns
        // earlier.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public final void setUpViews() {
        // Counting restarts from zero each time the views are set up. The start click then raises
        // it to 1 before the first round is timed.
        currentStep = 0;

        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        AppCompatImageView appCompatImageView = ((ConsentInformation) binding).ivBack;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivBack");
        ViewExtensions.setOnClick(appCompatImageView, new GameClickAction(this, 1));

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        appCompatImageView = ((ConsentInformation) binding).ivReload;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivReload");
        ViewExtensions.setOnClick(appCompatImageView, new GameClickAction(this, 2));

        // retryCount must be read before the counter text below, which shows "1/" followed by it;
        // for example, 10 rounds gives "1/10".
        retryCount = ((PreferencesModel) ((GameViewModel) gameViewModel.getValue()).getSettings()).getTasksNumberLarge();

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((ConsentInformation) binding).tvCounter.setText(AppUtils.concat("1/", retryCount));

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        AppCompatTextView appCompatTextView = ((ConsentInformation) binding).tvStart;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.tvStart");
        ViewExtensions.setOnClick(appCompatTextView, new GameClickAction(this, 3));

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ConsentInformation consentInformation = (ConsentInformation) binding;
        RecyclerView recyclerView = consentInformation.rvItems;
        // Three columns lay out the nine shapes of a round as three rows of three.
        recyclerView.setLayoutManager(new GridLayoutManager(u(), 3));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        consentInformation = (ConsentInformation) binding;
        consentInformation.rvItems.setAdapter(this.shapeAdapter);
        // startRound needs both the binding and the adapter in place, so it runs last.
        startRound();
    }

    @Override
    public final void setUpObservers() {
        // The fragment is passed as the lifecycle owner for the observation, and id 4 selects the
        // event branch of GameClickAction.
        CoroutineUtils.observe(((MainViewModel) this.statsViewModel.getValue()).notifyEvent, this, new GameClickAction(this, 4));
    }

    public final void startRound() {
        // Ten shapes with ids 1 to 10; a fresh list is built and shuffled every round.
        List shapes = ViewExtensions.mutableListOf(new NewImageModel[]{new NewImageModel(1, R.drawable.ic_shape_1), new NewImageModel(2, R.drawable.ic_shape_2), new NewImageModel(3, R.drawable.ic_shape_3), new NewImageModel(4, R.drawable.ic_shape_4), new NewImageModel(5, R.drawable.ic_shape_5), new NewImageModel(6, R.drawable.ic_shape_6), new NewImageModel(7, R.drawable.ic_shape_7), new NewImageModel(8, R.drawable.ic_shape_8), new NewImageModel(9, R.drawable.ic_shape_9), new NewImageModel(10, R.drawable.ic_shape_10)});
        Collections.shuffle(shapes);
        if (shapes.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        // The last shape after shuffling is the target and is left out of the grid
        targetShape = (NewImageModel) shapes.get(ViewExtensions.lastIndex(shapes));
        if (shapes.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        // Removing the last index drops the target, so the adapter receives nine shapes.
        shapes.remove(ViewExtensions.lastIndex(shapes));
        shapeAdapter.setItems(shapes);
        // With the flag true, grid taps are not processed until the flag is cleared.
        inputEnabled = true;
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((ConsentInformation) viewBinding).tvStart.setVisibility(View.VISIBLE);
    }

    public final void showResults() {
        ((MainViewModel) this.statsViewModel.getValue()).shareEvent.f(new TestRecord(this.items, TestType.NEW_IMAGE, null, null, 12));
    }
}
