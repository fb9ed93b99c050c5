/*
 * Runs a visual-memory test on a 4-column grid of 16 cards, four of which setUpViews marks as
 * targets at random. Each shuffleBoard call first compares currentStep with retryCount. While
 * rounds remain, it advances the counter, shuffles and resets the cards, shows the grid, records
 * startTime, clears adapter.ready and schedules hideRunnable after 700 ms. Once the last round is
 * done, it posts a TestRecord through the shared view model instead. handler2 and hideRunnable are
 * shared with MemoryClickHandler and onDestroyView so that the pending delayed task can be
 * cancelled.
 */
package memory;

import app.ui.exercises.ExerciseAdapter;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.ActionRunnable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import binding.MemoryBinding;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;

import app.ui.common.BaseCountdownFragment;
import app.ui.common.BaseViewModel;

import app.sidesheet.ViewExtensions;

import app.handlers.FragmentHostProvider;
import app.handlers.LazyProvider;

import kotlin.LazyThreadSafetyMode;

import app.exercise2.ClickLambda;

import lookup.ViewLookup;

import app.main.MainViewModel;

import kotlin.random.Random;

import app.game2.TestRecord;

import kotlin.Lazy;

import app.prefs.PreferencesModel;

import support.Checks;

import r1.a_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class MemoryGameFragment extends BaseCountdownFragment<MemoryViewModel, MainViewModel, MemoryBinding> {
    public static final int DEFAULT_VALUE;
    /** Round-start case of the round starter (app.handlers.TaskRunnable) for this screen. */
    public static final int START_ROUND = 13;

    /**
     * Stays null until setUpViews fills it with 16 cards. getCards fails if the list is read
     * earlier.
     */
    public List cards;
    /**
     * Each round creates a new Handler and replaces this one, so removeCallbacks reaches only the
     * most recent post.
     */
    public Handler handler2;
    public final ActionRunnable hideRunnable;
    /**
     * Both lazies use LazyThreadSafetyMode.NONE, which means no locking, so they must be first
     * read from a single thread.
     */
    public final Lazy gameViewModel;
    public final Lazy sharedViewModel;
    public final ExerciseAdapter adapter;

    static {
        DEFAULT_VALUE = 0;
    }

    public MemoryGameFragment() {
        // Host provider and LazyProvider share an id: 27 builds the lazy that getViewModel casts
        // to MemoryViewModel, and 26 the one cast to MainViewModel.
        FragmentHostProvider hostProvider = new FragmentHostProvider(27, this);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.gameViewModel = ViewExtensions.createLazy(mode, new LazyProvider(this, hostProvider, 27));
        FragmentHostProvider sharedHostProvider = new FragmentHostProvider(26, this);
        this.sharedViewModel = ViewExtensions.createLazy(mode, new LazyProvider(this, sharedHostProvider, 26));
        this.hideRunnable = new ActionRunnable(28, this);
        this.adapter = new ExerciseAdapter(new ClickLambda(this, 5));
    }

    public static final void shuffleBoard(MemoryGameFragment memoryGameFragment) {
        // The check runs before the increment. With retryCount 3, calls at currentStep 0, 1 and 2
        // play rounds and raise it to 1, 2 and 3, and the fourth call shows the result. A
        // retryCount of 0 shows the result on the first call.
        if (memoryGameFragment.currentStep != memoryGameFragment.retryCount) {
            memoryGameFragment.updateCounter(false);
            // Shuffling moves whole card objects, so the four targets keep their flag and change
            // position.
            Collections.shuffle(memoryGameFragment.getCards());
            // Revealed and selected flags from the previous round would otherwise carry over onto
            // the new layout.
            for (MemoryCard memoryCard : (List<MemoryCard>) memoryGameFragment.getCards()) {
                memoryCard.isRevealed = false;
                memoryCard.isSelected = false;
            }
            memoryGameFragment.adapter.setItems(memoryGameFragment.getCards());
            a_2 viewBinding = memoryGameFragment.binding;
            Checks.checkNotNull(viewBinding);
            ((MemoryBinding) viewBinding).rvItems.setVisibility(View.VISIBLE);
            // Recorded as the grid appears, 700 ms before hideRunnable is due.
            memoryGameFragment.startTime = System.currentTimeMillis();
            memoryGameFragment.adapter.ready = false;
            // The no-argument Handler binds to the calling thread's Looper, so this must run on a
            // thread that has one, such as the main thread.
            Handler handler = new Handler();
            memoryGameFragment.handler2 = handler;
            handler.postDelayed(memoryGameFragment.hideRunnable, 700L);
        } else {
            memoryGameFragment.showResult();
        }
    }

    @Override
    public final void onDestroyView() {
        // Cancelled before the view is torn down so that the delayed task cannot run against a
        // destroyed binding.
        Handler handler = this.handler2;
        if (handler != null) {
            handler.removeCallbacks(this.hideRunnable);
        }
        super.onDestroyView();
    }

    @Override
    public final a_2 createBinding() {
        // Inflated without a parent. Each required view is then looked up in order, and i always
        // holds the id last tried. If rvItems is missing, for example, i equals R.id.rvItems and
        // the exception names that resource.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_visual_memory, null, false);
        int i = R.id.ivBack;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewLookup.findView(inflate, i);
        if (appCompatImageView != null) {
            i = R.id.ivReload;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewLookup.findView(inflate, i);
            if (appCompatImageView2 != null) {
                i = R.id.rvItems;
                RecyclerView recyclerView = (RecyclerView) ViewLookup.findView(inflate, i);
                if (recyclerView != null) {
                    i = R.id.tvCounter;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewLookup.findView(inflate, i);
                    if (appCompatTextView != null) {
                        i = R.id.tvDescription;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewLookup.findView(inflate, i);
                        if (appCompatTextView2 != null) {
                            i = R.id.tvStart;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewLookup.findView(inflate, i);
                            if (appCompatTextView3 != null) {
                                // The layout's root view must be a LinearLayout for this cast to
                                // succeed.
                                return new MemoryBinding((LinearLayout) inflate, appCompatImageView, appCompatImageView2, recyclerView, appCompatTextView, appCompatTextView2, appCompatTextView3);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (MemoryViewModel) this.gameViewModel.getValue();
    }

    @Override
    public final void setUpViews() {
        a_2 viewBinding = this.binding;
        Checks.checkNotNull(viewBinding);
        RecyclerView recyclerView = ((MemoryBinding) viewBinding).rvItems;
        Checks.checkNotNullValue(recyclerView, "binding.rvItems");
        recyclerView.setVisibility(View.GONE);
        // Reset here so that a recreated view starts again from the first round.
        this.currentStep = 0;
        a_2 viewBinding2 = this.binding;
        Checks.checkNotNull(viewBinding2);
        AppCompatImageView appCompatImageView = ((MemoryBinding) viewBinding2).ivBack;
        Checks.checkNotNullValue(appCompatImageView, "binding.ivBack");
        ViewExtensions.setClickHandler(appCompatImageView, new MemoryClickHandler(this, 0));
        a_2 viewBinding3 = this.binding;
        Checks.checkNotNull(viewBinding3);
        AppCompatImageView appCompatImageView2 = ((MemoryBinding) viewBinding3).ivReload;
        Checks.checkNotNullValue(appCompatImageView2, "binding.ivReload");
        ViewExtensions.setClickHandler(appCompatImageView2, new MemoryClickHandler(this, 1));
        // The number of rounds comes from the large task-count setting.
        this.retryCount = ((PreferencesModel) ((MemoryViewModel) this.gameViewModel.getValue()).getSettings()).getTasksNumberLarge();
        // Shows "1/total" without changing currentStep. The first shuffle then increments it to 1,
        // so the text still reads 1.
        updateCounter(true);
        a_2 viewBinding4 = this.binding;
        Checks.checkNotNull(viewBinding4);
        ((MemoryBinding) viewBinding4).rvItems.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        a_2 viewBinding5 = this.binding;
        Checks.checkNotNull(viewBinding5);
        ((MemoryBinding) viewBinding5).rvItems.setAdapter(this.adapter);
        a_2 viewBinding6 = this.binding;
        Checks.checkNotNull(viewBinding6);
        AppCompatTextView appCompatTextView = ((MemoryBinding) viewBinding6).tvStart;
        Checks.checkNotNullValue(appCompatTextView, "binding.tvStart");
        ViewExtensions.setClickHandler(appCompatTextView, new MemoryClickHandler(this, 2));
        // Pick four distinct target cells out of the 16 on the board
        HashSet hashSet = new HashSet();
        // The set ignores duplicate draws, so the loop ends only after four distinct cells in
        // 0..15 have been drawn.
        while (hashSet.size() < 4) {
            hashSet.add(Integer.valueOf(Random.Default.nextInt(16)));
        }
        this.cards = new ArrayList();
        for (int i = 0; i < 16; i++) {
            List cards2 = getCards();
            MemoryCard memoryCard = new MemoryCard();
            // The card at index i is a target when i was drawn. A set of {2, 5, 9, 14}, for
            // example, flags those four cards.
            memoryCard.isTarget = hashSet.contains(Integer.valueOf(i));
            cards2.add(memoryCard);
        }
    }

    @Override
    public final void setUpObservers() {
    }

    /**
     * Fails instead of returning null when read before setUpViews.
     */
    public final List getCards() {
        List list = this.cards;
        if (list != null) {
            return list;
        }
        Checks.throwUninitialized("array");
        throw null;
    }

    public final void showResult() {
        ((MainViewModel) this.sharedViewModel.getValue()).shareEvent.post(new TestRecord(this.items, TestType.EYE_MEMORY, null, null, 12));
    }

    /**
     * With true, only "1/total" is shown. With false, currentStep is incremented first, so
     * currentStep 2 with retryCount 5 displays "3/5".
     */
    public final void updateCounter(boolean z) {
        if (!z) {
            this.currentStep++;
            a_2 viewBinding = this.binding;
            Checks.checkNotNull(viewBinding);
            ((MemoryBinding) viewBinding).tvCounter.setText(this.currentStep + "/" + this.retryCount);
            return;
        }
        a_2 viewBinding2 = this.binding;
        Checks.checkNotNull(viewBinding2);
        ((MemoryBinding) viewBinding2).tvCounter.setText("1/" + this.retryCount);
    }
}
