/*
 * Memory-card game screen that deals eight matched pairs into a four-column grid and plays a set
 * number of rounds before posting a result. setUpViews must run first: it wires the three click
 * handlers, reads the round count from settings, and builds and shuffles the sixteen cards. Each
 * deal goes through handleShuffleCards, which advances currentStep and reshuffles until
 * currentStep reaches retryCount; the call after that posts a TestRecord instead. The card list is
 * shared with the adapter and with ClickHandler, which flips the cards when a deal starts.
 */
package app.memory;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.aims.FragmentProvider;
import app.aims.LazyInitializer;
import app.binding.MemoryFragmentBinding;
import app.handlers.ItemSelectHandler;
import app.main.MainViewModel;
import app.prefs.PreferencesModel;
import app.sidesheet.ViewExtensions;
import app.game2.TestRecord;
import app.ui.common.BaseCountdownFragment;
import app.ui.common.BaseViewModel;
import app.ui.image.ImageAdapter;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;

import kotlin.Lazy;

import lookup.ViewFinder;

import r1.a_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import kotlin.LazyThreadSafetyMode;

public final class MemoryFragment extends BaseCountdownFragment<MemoryViewModel, MainViewModel, MemoryFragmentBinding> {
    /**
     * Created on the first getValue call; LazyThreadSafetyMode.NONE adds no locking, so the value
     * must be read from a single thread.
     */
    public final Lazy viewModel;
    public final Lazy sharedViewModel;
    /**
     * Cards in deal order; this same list object is passed to cardAdapter on every setItems call.
     */
    public final ArrayList cards;
    public final ImageAdapter cardAdapter;
    public static final int ZERO_VALUE = 0;

    /**
     * -1 means no position is held; both indexes are reset to -1 at construction and in
     * startExercise.
     */
    public int firstPickIndex;
    public int secondPickIndex;

    public MemoryFragment() {
        this.viewModel = ViewExtensions.createLazy(
                LazyThreadSafetyMode.NONE,
                new LazyInitializer(
                        this,
                        new FragmentProvider(23, this),
                        23
                )
        );
        this.sharedViewModel = ViewExtensions.createLazy(
                LazyThreadSafetyMode.NONE,
                new LazyInitializer(
                        this,
                        new FragmentProvider(22, this),
                        22
                )
        );
        this.firstPickIndex = -1;
        this.secondPickIndex = -1;

        this.cardAdapter = new ImageAdapter(new ItemSelectHandler(this, 1));
        this.cards = new ArrayList<MemoryCard>();
    }

    public static final void access$handleShuffleCards(MemoryFragment fragment) {
        // Counter trace with retryCount 3: setUpViews leaves currentStep at 0, deals raise it to
        // 1, 2 and 3, and the fourth call finds 3 equal to 3 and shows the result instead.
        if (fragment.currentStep != fragment.retryCount) {
            fragment.updateCounter(false);

            ArrayList cards = fragment.cards;
            // Shuffling reorders the shared list in place, so positions change but the eight pairs
            // stay intact.
            Collections.shuffle(cards);

            Iterator iterator = cards.iterator();
            while (iterator.hasNext()) {
                MemoryCard card = (MemoryCard) iterator.next();
                // Only face-up and matched are cleared; isLocked keeps whatever value the previous
                // round left.
                card.isFaceUp = false;
                card.isMatched = false;
            }

            fragment.cardAdapter.setItems(cards);
            // startTime marks when this deal appeared, and isStarted false holds the adapter in
            // its not-started state until the start label is tapped.
            fragment.startTime = System.currentTimeMillis();
            fragment.cardAdapter.isStarted = false;

            MemoryFragmentBinding binding = (MemoryFragmentBinding) fragment.binding;
            // Showing the grid here makes the next tap on tvStart take ClickHandler's face-up
            // branch rather than starting another countdown.
            binding.rvItems.setVisibility(View.VISIBLE);

            binding = (MemoryFragmentBinding) fragment.binding;
            binding.tvStart.setVisibility(View.VISIBLE);
        } else {
            fragment.navigateToResult();
        }
    }

    /**
     * Round starter (TaskRunnable 26): no card is held at the start of a round, then the next deal
     * or the result.
     */
    public final void startExercise() {
        this.firstPickIndex = -1;
        this.secondPickIndex = -1;
        access$handleShuffleCards(this);
    }

    /** After the last round's pairs: currentStep equals retryCount, so this shows the result. */
    public static final void restartGame(MemoryFragment fragment) {
        access$handleShuffleCards(fragment);
    }

    /**
     * Posts this.items on the shared shareEvent, wrapped in a TestRecord tagged as a MEMORY test.
     */
    public final void navigateToResult() {
        ((MainViewModel) this.sharedViewModel.getValue()).shareEvent.post(
                new TestRecord(
                        this.items,
                        TestType.MEMORY,
                        null,
                        null,
                        12
                )
        );
    }

    /**
     * true only sets the text to 1/N for the first screen; false first advances currentStep, so
     * the first deal also reads 1/N.
     */
    public final void updateCounter(boolean flag) {
        MemoryFragmentBinding binding = null;
        if (!flag) {
            this.currentStep++;
            binding = (MemoryFragmentBinding) this.binding;
            binding.tvCounter.setText(this.currentStep + "/" + this.retryCount);
        } else {
            binding = (MemoryFragmentBinding) this.binding;
            binding.tvCounter.setText("1/" + this.retryCount);
        }
    }

    @Override
    public final a_2 createBinding() {
        // Inflated without a parent. The six required views are then looked up in order, and the
        // first one missing ends the search.
        View view = getLayoutInflater().inflate(R.layout.fragment_memory, null, false);
        int id = com.sytedor.zaldalin.R.id.ivBack;
        AppCompatImageView ivBack = (AppCompatImageView) ViewFinder.findById(view, id);

        if (ivBack != null) {
            id = com.sytedor.zaldalin.R.id.ivReload;
            AppCompatImageView ivReload = (AppCompatImageView) ViewFinder.findById(view, id);
            if (ivReload != null) {
                id = com.sytedor.zaldalin.R.id.rvItems;
                RecyclerView rvItems = (RecyclerView) ViewFinder.findById(view, id);
                if (rvItems != null) {
                    id = com.sytedor.zaldalin.R.id.tvCounter;
                    AppCompatTextView tvCounter = (AppCompatTextView) ViewFinder.findById(view, id);
                    if (tvCounter != null) {
                        id = com.sytedor.zaldalin.R.id.tvDescription;
                        AppCompatTextView tvDescription = (AppCompatTextView) ViewFinder.findById(view, id);
                        if (tvDescription != null) {
                            id = com.sytedor.zaldalin.R.id.tvStart;
                            AppCompatTextView tvStart = (AppCompatTextView) ViewFinder.findById(view, id);
                            if (tvStart != null) {
                                return new MemoryFragmentBinding((LinearLayout) view, ivBack, ivReload, rvItems, tvCounter, tvDescription, tvStart);
                            }
                        }
                    }
                }
            }
        }

        // id still holds the lookup that failed, so a layout without tvCounter, for example,
        // reports tvCounter's resource name in the exception.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (MemoryViewModel) viewModel.getValue();
    }

    @Override
    public final void setUpViews() {
        // Starting at 0 means the first handleShuffleCards call produces round 1.
        currentStep = 0;

        AppCompatImageView ivBack = ((MemoryFragmentBinding) binding).ivBack;
        ViewExtensions.setClickListener(ivBack, new ClickHandler(this, 0));

        AppCompatImageView ivReload = ((MemoryFragmentBinding) binding).ivReload;
        ViewExtensions.setClickListener(ivReload, new ClickHandler(this, 1));

        // The number of rounds comes from the large task-count setting.
        retryCount = ((PreferencesModel) ((MemoryViewModel) viewModel.getValue())
                .getSettings()).getTasksNumberLarge();

        updateCounter(true);

        RecyclerView rv = ((MemoryFragmentBinding) binding).rvItems;
        // Four columns with sixteen cards give a 4 by 4 board.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 4);
        rv.setLayoutManager(layoutManager);

        ((MemoryFragmentBinding) this.binding).rvItems.setAdapter(cardAdapter);

        AppCompatTextView tvStart = ((MemoryFragmentBinding) binding).tvStart;
        ViewExtensions.setClickListener(tvStart, new ClickHandler(this, 2));

        // Clearing first keeps a repeated setUpViews from adding a second deck to the list.
        cards.clear();
        // Each of the eight images is added twice, giving sixteen cards in eight pairs.
        int i = R.drawable.ic_memory_1;
        MemoryCard card = new MemoryCard();
        card.imageRes = i;
        cards.add(card);

        card = new MemoryCard();
        card.imageRes = i;
        cards.add(card);

        i = R.drawable.ic_memory_2;
        card = new MemoryCard();
        card.imageRes = i;
        cards.add(card);

        card = new MemoryCard();
        card.imageRes = i;
        cards.add(card);

        i = R.drawable.ic_memory_3;
        card = new MemoryCard();
        card.imageRes = i;
        cards.add(card);

        card = new MemoryCard();
        card.imageRes = i;
        cards.add(card);

        i = R.drawable.ic_memory_4;
        card = new MemoryCard();
        card.imageRes = i;
        cards.add(card);

        card = new MemoryCard();
        card.imageRes = i;
        cards.add(card);

        i = R.drawable.ic_memory_5;
        card = new MemoryCard();
        card.imageRes = i;
        cards.add(card);

        card = new MemoryCard();
        card.imageRes = i;
        cards.add(card);

        i = R.drawable.ic_memory_6;
        card = new MemoryCard();
        card.imageRes = i;
        cards.add(card);

        card = new MemoryCard();
        card.imageRes = i;
        cards.add(card);

        i = R.drawable.ic_memory_7;
        card = new MemoryCard();
        card.imageRes = i;
        cards.add(card);

        card = new MemoryCard();
        card.imageRes = i;
        cards.add(card);

        i = R.drawable.ic_memory_8;
        card = new MemoryCard();
        card.imageRes = i;
        cards.add(card);

        card = new MemoryCard();
        card.imageRes = i;
        cards.add(card);

        // This shuffle orders the deck shown before any round; handleShuffleCards reshuffles for
        // every deal.
        Collections.shuffle(cards);
        cardAdapter.setItems(cards);
    }

    @Override
    public final void setUpObservers() {
    }
}
