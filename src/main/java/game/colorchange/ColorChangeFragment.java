/*
 * Runs a colour-change reaction test on a three-column grid of nine items, one round per step, up
 * to the retryCount read from settings. startRound clears reactionTimes, advances the counter,
 * loads items with ids 1 to 9 and posts timeoutRunnable after a random delay under 1200 ms. Item
 * clicks come back through ColorChangeClickListener case 0, which stores one average per round in
 * items and moves on to the next round or to the result. The fragment and its listener share
 * handler, timeoutRunnable, reactionTimes, currentStep and retryCount, and each cancels the
 * pending callback before posting a new one.
 */
package game.colorchange;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.BaseCountdownFragment;
import app.ui.common.BaseViewModel;

import binding.ColorChangeBinding;

import coloritems.ColorItemAdapter;
import coloritems.ColorItemModel;

import com.zenvalor.reaction.models.TestType;

import app.sidesheet.ViewExtensions;

import app.handlers.FragmentHostProvider;
import app.handlers.LazyProvider;

import app.main.MainViewModel;

import app.prefs.PreferencesModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import app.game2.TestRecord;

import java.util.HashMap;

import kotlin.LazyThreadSafetyMode;

public final class ColorChangeFragment extends BaseCountdownFragment<ColorChangeViewModel, MainViewModel, ColorChangeBinding> {
    public static final int INITIAL_SCORE = 0;
    public final ColorItemAdapter adapter;
    /**
     * This handler is replaced on every reschedule and is null until the first post, which is why
     * each cancel checks it for null first.
     */
    public Handler handler;
    public final androidx.activity.b_2 timeoutRunnable;
    public final kotlin.Lazy viewModel;
    public final kotlin.Lazy gameViewModel = ViewExtensions.lazy(LazyThreadSafetyMode.NONE, new LazyProvider(this, new FragmentHostProvider(4, this), 4));
    /**
     * The map is keyed by item id (1 to 9). The click listener replaces each start time with
     * elapsed milliseconds and averages the values when the round ends, and startRound clears the
     * map.
     */
    public final HashMap reactionTimes = new HashMap();

    public ColorChangeFragment() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.viewModel = ViewExtensions.lazy(lazyThreadSafetyMode, new LazyProvider(this, new FragmentHostProvider(5, this), 5));
        // Grid item clicks go to the listener's case 0 path.
        this.adapter = new ColorItemAdapter(new ColorChangeClickListener(this, 0), 0);
        this.timeoutRunnable = new androidx.activity.b_2(26, this);
    }

    @Override
    public final void K() {
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks(this.timeoutRunnable);
        }
        super.K();
    }

    @Override
    public final r1.a_2 createBinding() {
        // The variable i tracks the id currently being looked up, so the exception names the first
        // missing view; for example, it names rvItems if both image views are found but the grid
        // is not.
        View inflate = v().inflate(com.sytedor.zaldalin.R.layout.fragment_color_change_2, (ViewGroup) null, false);
        int i = com.sytedor.zaldalin.R.id.ivBack;
        AppCompatImageView appCompatImageView = (AppCompatImageView) qe.k_2.j(inflate, com.sytedor.zaldalin.R.id.ivBack);
        if (appCompatImageView != null) {
            i = com.sytedor.zaldalin.R.id.ivReload;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) qe.k_2.j(inflate, com.sytedor.zaldalin.R.id.ivReload);
            if (appCompatImageView2 != null) {
                i = com.sytedor.zaldalin.R.id.rvItems;
                RecyclerView recyclerView = (RecyclerView) qe.k_2.j(inflate, com.sytedor.zaldalin.R.id.rvItems);
                if (recyclerView != null) {
                    i = com.sytedor.zaldalin.R.id.tvCounter;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) qe.k_2.j(inflate, com.sytedor.zaldalin.R.id.tvCounter);
                    if (appCompatTextView != null) {
                        i = com.sytedor.zaldalin.R.id.tvDescription;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) qe.k_2.j(inflate, com.sytedor.zaldalin.R.id.tvDescription);
                        if (appCompatTextView2 != null) {
                            i = com.sytedor.zaldalin.R.id.tvStart;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) qe.k_2.j(inflate, com.sytedor.zaldalin.R.id.tvStart);
                            if (appCompatTextView3 != null) {
                                return new ColorChangeBinding((LinearLayout) inflate, appCompatImageView, appCompatImageView2, recyclerView, appCompatTextView, appCompatTextView2, appCompatTextView3);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (ColorChangeViewModel) this.viewModel.getValue();
    }

    @Override
    public final void setUpObservers() {
    }

    @Override
    public final void setUpViews() {
        // The step is reset to 0 so that the first increment in startRound makes it step 1.
        this.currentStep = 0;
        r1.a_2 viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        AppCompatImageView ivBack = ((ColorChangeBinding) viewBinding).ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "binding.ivBack");
        // The listener indices are 1 for back, 2 for reload and 3 for start, and the listener's
        // own switch picks the behaviour.
        ViewExtensions.setSafeClickListener(ivBack, new ColorChangeClickListener(this, 1));
        r1.a_2 viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        AppCompatImageView ivReload = ((ColorChangeBinding) viewBinding2).ivReload;
        Intrinsics.checkNotNullExpressionValue(ivReload, "binding.ivReload");
        ViewExtensions.setSafeClickListener(ivReload, new ColorChangeClickListener(this, 2));
        r1.a_2 viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        AppCompatTextView tvStart = ((ColorChangeBinding) viewBinding3).tvStart;
        Intrinsics.checkNotNullExpressionValue(tvStart, "binding.tvStart");
        ViewExtensions.setSafeClickListener(tvStart, new ColorChangeClickListener(this, 3));
        // This is the number of rounds. If it is 0, the first startRound finds currentStep equal
        // to it and goes straight to the result.
        this.retryCount = ((PreferencesModel) ((ColorChangeViewModel) this.viewModel.getValue()).getSettings()).getTasksNumberLarge();
        // This shows 1/N without changing currentStep, and the first startRound then raises the
        // step to 1 and shows the same text.
        updateCounter(true);
        r1.a_2 viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        ColorChangeBinding colorChangeBinding = (ColorChangeBinding) viewBinding4;
        u();
        // Three columns lay the nine items out as a 3 by 3 grid.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3);
        RecyclerView rvItems = colorChangeBinding.rvItems;
        rvItems.setLayoutManager(gridLayoutManager);
        r1.a_2 viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        ((ColorChangeBinding) viewBinding5).rvItems.setAdapter(this.adapter);
    }

    /**
     * Sends the per-round averages held in items, tagged as CHANGE_COLOR_2, to the main view
     * model's shareEvent.
     */
    public final void navigateToResult() {
        ((MainViewModel) this.gameViewModel.getValue()).shareEvent.f(new TestRecord(this.items, TestType.CHANGE_COLOR_2, null, null, 12));
    }

    public final void startRound() {
        // For example, with retryCount 10, rounds 1 to 10 run, and the call made after round 10
        // finds currentStep at 10 and goes to the result instead.
        if (this.currentStep != this.retryCount) {
            // The map is cleared so the listener's average covers only this round's items.
            this.reactionTimes.clear();
            updateCounter(false);
            // Ids 1 to 9 are the keys that the listener uses in reactionTimes for this round.
            this.adapter.setItems(ViewExtensions.arrayListOf(new ColorItemModel[]{new ColorItemModel(1), new ColorItemModel(2), new ColorItemModel(3), new ColorItemModel(4), new ColorItemModel(5), new ColorItemModel(6), new ColorItemModel(7), new ColorItemModel(8), new ColorItemModel(9)}));
            // Cancelling before reposting leaves no earlier timeoutRunnable queued on the old
            // handler.
            Handler handler = this.handler;
            androidx.activity.b_2 timeoutRunnable = this.timeoutRunnable;
            if (handler != null) {
                handler.removeCallbacks(timeoutRunnable);
            }
            Handler newHandler = new Handler();
            this.handler = newHandler;
            newHandler.postDelayed(timeoutRunnable, Random.Default.nextLong(1200L));
            return;
        }
        navigateToResult();
    }

    /**
     * Only the initial label passes true, which shows 1/N without incrementing. Passing false
     * increments currentStep first; for example, step 3 of 10 becomes 4/10.
     */
    public final void updateCounter(boolean isInitial) {
        ColorChangeBinding colorChangeBinding;
        String str;
        if (!isInitial) {
            this.currentStep++;
            r1.a_2 viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            colorChangeBinding = (ColorChangeBinding) viewBinding;
            StringBuilder sb = new StringBuilder();
            sb.append(this.currentStep);
            sb.append("/");
            sb.append(this.retryCount);
            str = sb.toString();
        } else {
            r1.a_2 viewBinding2 = this.binding;
            Intrinsics.checkNotNull(viewBinding2);
            colorChangeBinding = (ColorChangeBinding) viewBinding2;
            str = "1/" + this.retryCount;
        }
        colorChangeBinding.tvCounter.setText(str);
    }
}
