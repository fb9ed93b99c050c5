/*
 * Runs a number-sum quiz: each round shows two numbers, or four when the MORE_100_COMPLICATION
 * preference is on, and their sum is always 90 or 110. The player answers whether that sum is
 * below or above 100. setUpViews reads the round count into retryCount and wires ClickHandler
 * actions to the views. nextRound advances currentStep, builds the numbers and stores their sum in
 * total, which ClickHandler compares with 100. A right answer passes timing data to
 * AppUtils.recordTime with items and either starts the next round or, once currentStep reaches
 * retryCount, sends items as a TestRecord. A wrong answer adds a 2000 ms penalty to items.
 */
package app.numbers2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.x_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.repository.audio.AudioRepository.AudioType;

import d8.AppUtils;

import app.aims.FragmentProvider;
import app.aims.LazyInitializer;

import app.animation.ClickListener;

import app.billing.SingleEventLiveData;

import app.binding.more100.NumbersBinding;

import app.game2.TestRecord;

import app.handlers.TaskRunnable;

import app.main.MainViewModel;

import app.prefs.PreferencesModel;

import app.sidesheet.ViewExtensions;

import app.ui.common.BaseCountdownFragment;

import a4.Joiner;

import kotlin.jvm.internal.Intrinsics;
import qe.k_2;

import app.listeners.CheckChangeListener;

import ui.exercise.adapters.ComboTypeAdapter;

import w8.CoroutineUtils;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.LazyThreadSafetyMode;

public final class NumbersFragment extends BaseCountdownFragment<NumbersViewModel, MainViewModel, NumbersBinding> {

    /**
     * Starting value for currentStep. nextRound increments before it displays the step, so 0 makes
     * the first round show as step 1.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Sum of the numbers shown in the current round. nextRound resets and recomputes it, and
     * ClickHandler compares it with 100.
     */
    public int total;

    /**
     * Set by ClickHandler on the first answer tap so that repeated taps are ignored.
     */
    public boolean answered;

    /**
     * LazyThreadSafetyMode.NONE skips locking, so both lazies must first be read from a single
     * thread.
     */
    public final kotlin.Lazy viewModel;

    public final kotlin.Lazy gameViewModel;

    /**
     * Adapter for the number grid; nextRound replaces its items each round.
     */
    public final ComboTypeAdapter numbersAdapter;

    static {
        DEFAULT_VALUE = 0;
    }

    public NumbersFragment() {
        super();

        this.viewModel = ViewExtensions.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, new FragmentProvider(29, this), 29));
        this.gameViewModel = ViewExtensions.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, new FragmentProvider(28, this), 28));
        this.numbersAdapter = new ComboTypeAdapter(3);

    }

    /**
     * Plays the right sound, then passes the current time, startTime and items to
     * AppUtils.recordTime before deciding whether the test ends.
     */
    public static final void onRightAnswer(NumbersFragment fragment) {
        fragment.getViewModel().audio.playSound(AudioType.RIGHT);
        ArrayList items = fragment.items;
        long now = System.currentTimeMillis();
        AppUtils.recordTime(now, fragment.startTime, items);
        // Example: with retryCount 5, an answer in steps 1 to 4 calls nextRound, and the answer in
        // step 5 submits the result.
        if (fragment.currentStep == fragment.retryCount) {
            fragment.submitMoreThan100Result();
        } else {
            fragment.nextRound();
        }
    }

    /**
     * A wrong answer does not advance the round: currentStep stays the same and nextRound is not
     * called here.
     */
    public static final void onWrongAnswer(NumbersFragment fragment) {
        fragment.getViewModel().audio.playSound(AudioType.WRONG);
        // The binding is cast without a null check, so a null binding would throw on the next
        // line.
        NumbersBinding numbersBinding = (NumbersBinding) fragment.binding;

        RecyclerView rvNumbers = numbersBinding.rvNumbers;
        Intrinsics.checkNotNullExpressionValue(rvNumbers, "binding.rvNumbers");
        BaseCountdownFragment.highlightView(rvNumbers);
        // A wrong answer costs a two second penalty
        fragment.items.add(Long.valueOf(2000L));
        SingleEventLiveData reloadEvent = ((MainViewModel) fragment.gameViewModel.getValue()).reloadEvent;
        String penalty = fragment.getString(com.sytedor.zaldalin.R.string.penalty);
        AppUtils.showFeedback(penalty, " +2s", reloadEvent);
    }

    /**
     * Inflates the layout and requires every listed child view. id always holds the ID of the
     * lookup in progress, so when one is missing the exception names that view. The layout must
     * contain tvNumber even though it is not passed to NumbersBinding.
     */
    @Override
    public final r1.a_2 createBinding() {
        View rootView = getLayoutInflater().inflate(com.sytedor.zaldalin.R.layout.fragment_more_100, null, false);
        int id = com.sytedor.zaldalin.R.id.cbHardness;
        CheckBox cbHardness = (CheckBox) k_2.j(rootView, com.sytedor.zaldalin.R.id.cbHardness);
        if (cbHardness != null) {
            id = com.sytedor.zaldalin.R.id.flFieldSize;
            LinearLayout flFieldSize = (LinearLayout) k_2.j(rootView, com.sytedor.zaldalin.R.id.flFieldSize);
            if (flFieldSize != null) {
                id = com.sytedor.zaldalin.R.id.flNumbers;
                FrameLayout flNumbers = (FrameLayout) k_2.j(rootView, com.sytedor.zaldalin.R.id.flNumbers);
                if (flNumbers != null) {
                    id = com.sytedor.zaldalin.R.id.ivBack;
                    AppCompatImageView ivBack = (AppCompatImageView) k_2.j(rootView, com.sytedor.zaldalin.R.id.ivBack);
                    if (ivBack != null) {
                        id = com.sytedor.zaldalin.R.id.ivReload;
                        AppCompatImageView ivReload = (AppCompatImageView) k_2.j(rootView, com.sytedor.zaldalin.R.id.ivReload);
                        if (ivReload != null) {
                            id = com.sytedor.zaldalin.R.id.less100;
                            AppCompatTextView less100 = (AppCompatTextView) k_2.j(rootView, com.sytedor.zaldalin.R.id.less100);
                            if (less100 != null) {
                                id = com.sytedor.zaldalin.R.id.llComplication;
                                LinearLayout llComplication = (LinearLayout) k_2.j(rootView, com.sytedor.zaldalin.R.id.llComplication);
                                if (llComplication != null) {
                                    id = com.sytedor.zaldalin.R.id.llField;
                                    LinearLayout llField = (LinearLayout) k_2.j(rootView, com.sytedor.zaldalin.R.id.llField);
                                    if (llField != null) {
                                        id = com.sytedor.zaldalin.R.id.more100;
                                        AppCompatTextView more100 = (AppCompatTextView) k_2.j(rootView, com.sytedor.zaldalin.R.id.more100);
                                        if (more100 != null) {
                                            id = com.sytedor.zaldalin.R.id.rvNumbers;
                                            RecyclerView rvNumbers = (RecyclerView) k_2.j(rootView, com.sytedor.zaldalin.R.id.rvNumbers);
                                            if (rvNumbers != null) {
                                                id = com.sytedor.zaldalin.R.id.tvCounter;
                                                AppCompatTextView tvCounter = (AppCompatTextView) k_2.j(rootView, com.sytedor.zaldalin.R.id.tvCounter);
                                                if (tvCounter != null) {
                                                    id = com.sytedor.zaldalin.R.id.tvInstruction;
                                                    AppCompatTextView tvInstruction = (AppCompatTextView) k_2.j(rootView, com.sytedor.zaldalin.R.id.tvInstruction);
                                                    if (tvInstruction != null) {
                                                        id = com.sytedor.zaldalin.R.id.tvNumber;
                                                        AppCompatTextView tvNumber = (AppCompatTextView) k_2.j(rootView, com.sytedor.zaldalin.R.id.tvNumber);
                                                        if (tvNumber != null) {
                                                            id = com.sytedor.zaldalin.R.id.tvStart;
                                                            AppCompatTextView tvStart = (AppCompatTextView) k_2.j(rootView, com.sytedor.zaldalin.R.id.tvStart);
                                                            if (tvStart != null) {
                                                                return new NumbersBinding((LinearLayout) rootView, cbHardness, flFieldSize, flNumbers, ivBack, ivReload, less100, llComplication, llField, more100, rvNumbers, tvCounter, tvInstruction, tvStart);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Resets the round state and binds listeners. It reads this.binding directly, so it has to run
     * after the binding is stored.
     */
    @Override
    public final void setUpViews() {
        this.currentStep = DEFAULT_VALUE;
        // The number of rounds comes from the settings' large task count, and onRightAnswer
        // compares currentStep against it.
        this.retryCount = ((PreferencesModel) this.getViewModel().getSettings()).getTasksNumberLarge();
        ((NumbersBinding) this.binding).tvCounter.setText(AppUtils.formatFraction("1/",  this.retryCount));
        ((NumbersBinding) this.binding).llComplication.setOnClickListener(new ClickListener(6, this));
        ((NumbersBinding) this.binding).cbHardness.setOnCheckedChangeListener(new CheckChangeListener(6, this));
        ((NumbersBinding) this.binding).cbHardness.setChecked(((PreferencesModel) this.getViewModel().getSettings()).preferences.getBoolean("MORE_100_COMPLICATION", false));

        AppCompatImageView ivBack = ((NumbersBinding) this.binding).ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "binding.ivBack");
        ViewExtensions.setClickListener(ivBack, new ClickHandler(this, 0));
        AppCompatImageView ivReload = ((NumbersBinding) this.binding).ivReload;
        Intrinsics.checkNotNullExpressionValue(ivReload, "binding.ivReload");
        ViewExtensions.setClickListener(ivReload, new ClickHandler(this, 1));
        ((NumbersBinding) this.binding).rvNumbers.setLayoutManager(new GridLayoutManager(u(), 2));
        ((NumbersBinding) this.binding).rvNumbers.setAdapter(this.numbersAdapter);
        AppCompatTextView tvStart = ((NumbersBinding) this.binding).tvStart;
        Intrinsics.checkNotNullExpressionValue(tvStart, "binding.tvStart");
        ViewExtensions.setClickListener(tvStart, new ClickHandler(this, 2));
        AppCompatTextView less100 = ((NumbersBinding) this.binding).less100;
        Intrinsics.checkNotNullExpressionValue(less100, "binding.less100");
        ViewExtensions.setClickListener(less100, new ClickHandler(this, 3));
        AppCompatTextView more100 = ((NumbersBinding) this.binding).more100;
        Intrinsics.checkNotNullExpressionValue(more100, "binding.more100");
        ViewExtensions.setClickListener(more100, new ClickHandler(this, 4));
    }

    @Override
    public final void setUpObservers() {
        // Action 5 falls into ClickHandler's default branch, which treats the notifyEvent value as
        // a Boolean.
        CoroutineUtils.observe(((MainViewModel) this.gameViewModel.getValue()).notifyEvent, this, new ClickHandler(this, 5));
    }

    @Override
    public final NumbersViewModel getViewModel() {
        return (NumbersViewModel)this.viewModel.getValue();
    }

    /**
     * Posts the collected items on shareEvent as a MORE_100 TestRecord. The difficulty flag
     * recorded is the checkbox state at the moment of submission.
     */
    public final void submitMoreThan100Result() {
        x_2 shareEvent = ((MainViewModel)this.gameViewModel.getValue()).shareEvent;
        ArrayList items = this.items;
        TestType type = TestType.MORE_100;
        Boolean checked = ((NumbersBinding)this.binding).cbHardness.isChecked();
        shareEvent.f(new TestRecord(items, type, checked, null, 8));
    }

    public final void nextRound() {
        // currentStep is incremented before the counter is updated, so the label shows the round
        // now starting, e.g. 3/5 for the third of five.
        this.currentStep++;
        NumbersBinding numbersBinding = (NumbersBinding)this.binding;

        numbersBinding.tvCounter.setText(Joiner.join(this.currentStep, "/", this.retryCount));
        // total must be cleared here because the loop below adds into it.
        this.total = 0;
        fe.c_2 random = fe.d_2.A;
        // The shown numbers always add up to either 90 or 110
        int rValue = random.b() ? 110 : 90;
        ArrayList numbers;
        // Four-number mode: each number is drawn from what is left of rValue, and the fourth is
        // the remainder minus the third, so the four always add up to rValue exactly.
        if (((PreferencesModel) this.getViewModel().getSettings()).preferences.getBoolean("MORE_100_COMPLICATION", false)) {
            int first = random.f(rValue - 4) + 1;
            int rest = rValue - first;
            int second = random.f(rest - 3) + 1;
            int remainder = rest - second;
            int third = random.f(remainder - 2) + 1;
            numbers = ViewExtensions.toArrayList(new Integer[]{first, second, third, remainder - third});
        } else {
            // Two-number mode: the second number is rValue minus the first. For example, rValue
            // 110 and a first number of 40 give 70, for a total of 110.
            int first = random.f(88) + 1;
            numbers = ViewExtensions.toArrayList(new Integer[] {first, rValue - first});
        }
        // Summing the list gives rValue in both modes, so total is 90 or 110 and never exactly
        // 100.
        Iterator iterator = numbers.iterator();
        while(iterator.hasNext()) {
            int element = ((Number)iterator.next()).intValue();
            this.total += element;
        }
        this.numbersAdapter.setItems(numbers);
        // Scheduled last, once total and the adapter both hold the new round.
        this.scheduleDialog(new TaskRunnable(this, 29));
    }
}
