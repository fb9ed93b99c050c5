/*
 * Runs the numbers-order exercise: six number views must be tapped in the order given by the
 * position of each adapter item, and each matched tap hides its view and marks the item selected.
 * setUpViews resets the state and wires the back, reload and start buttons through ClickAction,
 * and the start button advances the step counter. When a round completes, the timing goes to
 * AppUtils.record. Rounds before the last show the six views again, set finished and advance the
 * counter, while the round that ends with currentStep equal to retryCount posts a TestRecord on
 * the shared MainViewModel. tapIndex, finished and currentStep are the state shared between the
 * click handlers and the counter.
 */
package app.ui.numbers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.sidesheet.ViewExtensions;
import app.tasks.LazyOwnerInit;
import app.tasks.OwnerProvider;
import app.tasks.TaskRunnable;
import app.ui.common.BaseCountdownFragment;
import app.ui.common.BaseViewModel;
import app.state.ToggleState;
import r1.a_2;
import app.binding.numbersorder.NumbersBinding;
import app.check.NullChecks;
import app.compat.AppUtils;
import kotlin.Lazy;
import ui.exercise.adapters.ComboTypeAdapter;
import app.game2.TestRecord;
import app.main.MainViewModel;
import app.prefs.PreferencesModel;
import app.util.Joiner;
import app.view.ViewLookup;

import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.repository.audio.AudioRepository.AudioType;

import kotlin.LazyThreadSafetyMode;

public final class NumbersFragment extends BaseCountdownFragment<NumbersViewModel, MainViewModel, NumbersBinding> {
    public static final int START_INDEX = 0;
    /**
     * While true, onNumberTapped ignores every tap. It is set after each non-final round, and
     * setUpViews sets it back to false.
     */
    public boolean finished;
    /**
     * Index into adapter.items of the next expected number, starting at 0. Five matched taps bring
     * it to 5, which onNumberTapped treats as a complete round.
     */
    public int tapIndex;
    public final Lazy viewModel;
    public final Lazy sharedViewModel;
    public final ComboTypeAdapter adapter;

    public NumbersFragment() {
        super();
        // NONE mode leaves both lazy values unsynchronized, so they must be read from one thread
        // only, the UI thread that runs the fragment callbacks.
        this.viewModel = ViewExtensions.lazy(LazyThreadSafetyMode.NONE, new LazyOwnerInit(this, new OwnerProvider(7, this), 7));
        this.sharedViewModel = ViewExtensions.lazy(LazyThreadSafetyMode.NONE, new LazyOwnerInit(this, new OwnerProvider(6, this), 6));
        this.adapter = new ComboTypeAdapter(4);
    }

    /**
     * Handles a tap on the view showing tappedNumber. Example: if the adapter positions start 3, 1
     * and tapIndex is 0, a tap on 1 does nothing. A tap on 3 hides its view, marks item 0 selected
     * and sets tapIndex to 1.
     */
    public static final void onNumberTapped(NumbersFragment fragment, int tappedNumber, TextView activeView) {
        if (fragment.finished) {
            return;
        }
        int index = fragment.tapIndex;
        // Every number of the round has been found
        if (index == 5) {
            ((NumbersViewModel) fragment.viewModel.getValue()).config.playSound(AudioType.RIGHT);
            // This runs before the step check, so final and non-final rounds are both recorded
            // with the current time against startTime and items.
            AppUtils.record(System.currentTimeMillis(), fragment.startTime, fragment.items);
            // Example with retryCount 3: the start button moves currentStep to 1. The rounds
            // ending at steps 1 and 2 take this branch and move it to 2 and 3. The round ending at
            // step 3 skips it and calls submitResult, so three rounds are played.
            if (fragment.currentStep != fragment.retryCount) {
                // Resets the state for the next round: tapIndex goes back to 0 and all six views
                // become visible again, because matched taps had made them INVISIBLE.
                fragment.tapIndex = 0;
                NumbersBinding binding = (NumbersBinding) fragment.binding;
                NullChecks.checkNotNull(binding);
                binding.tv1.setVisibility(View.VISIBLE);
                NumbersBinding binding2 = (NumbersBinding) fragment.binding;
                NullChecks.checkNotNull(binding2);
                binding2.tv2.setVisibility(View.VISIBLE);
                NumbersBinding binding3 = (NumbersBinding) fragment.binding;
                NullChecks.checkNotNull(binding3);
                binding3.tv3.setVisibility(View.VISIBLE);
                NumbersBinding binding4 = (NumbersBinding) fragment.binding;
                NullChecks.checkNotNull(binding4);
                binding4.tv4.setVisibility(View.VISIBLE);
                NumbersBinding binding5 = (NumbersBinding) fragment.binding;
                NullChecks.checkNotNull(binding5);
                binding5.tv5.setVisibility(View.VISIBLE);
                NumbersBinding binding6 = (NumbersBinding) fragment.binding;
                NullChecks.checkNotNull(binding6);
                binding6.tv6.setVisibility(View.VISIBLE);
                // finished makes onNumberTapped ignore taps from here on, until setUpViews clears
                // it. advanceCounter then updates the text and schedules the dialog task.
                fragment.finished = true;
                fragment.advanceCounter();
                return;
            }
            fragment.submitResult();
            return;
        }
        ComboTypeAdapter adapter = fragment.adapter;
        // Only the next number in order counts
        if (tappedNumber == ((ToggleState) adapter.items.get(index)).position) {
            // INVISIBLE keeps the view's space in the layout, so the remaining numbers do not
            // shift position.
            activeView.setVisibility(View.INVISIBLE);
            ((ToggleState) adapter.items.get(fragment.tapIndex)).selected = true;
            // Refreshes only the changed row so it can show as selected. This uses tapIndex before
            // the increment below.
            adapter.notifyItemChanged(fragment.tapIndex);
            fragment.tapIndex++;
        }
    }

    @Override
    public final a_2 createBinding() {
        // Inflated with a null parent and attachToRoot false, so the root is not attached to any
        // parent here.
        View view = getLayoutInflater().inflate(com.sytedor.zaldalin.R.layout.fragment_numbers_order, null, false);
        // missingId always holds the id of the view being looked up, so when a lookup fails the
        // exception below names the first missing view.
        int missingId = com.sytedor.zaldalin.R.id.ivBack;
        AppCompatImageView ivBack = (AppCompatImageView) ViewLookup.findChildViewById(view, com.sytedor.zaldalin.R.id.ivBack);
        if (ivBack != null) {
            missingId = com.sytedor.zaldalin.R.id.ivReload;
            AppCompatImageView ivReload = (AppCompatImageView) ViewLookup.findChildViewById(view, com.sytedor.zaldalin.R.id.ivReload);
            if (ivReload != null) {
                missingId = com.sytedor.zaldalin.R.id.llField;
                LinearLayout llField = (LinearLayout) ViewLookup.findChildViewById(view, com.sytedor.zaldalin.R.id.llField);
                if (llField != null) {
                    missingId = com.sytedor.zaldalin.R.id.rvStartNumbers;
                    RecyclerView rvStartNumbers = (RecyclerView) ViewLookup.findChildViewById(view, com.sytedor.zaldalin.R.id.rvStartNumbers);
                    if (rvStartNumbers != null) {
                        missingId = com.sytedor.zaldalin.R.id.tv1;
                        TextView tv1 = (TextView) ViewLookup.findChildViewById(view, com.sytedor.zaldalin.R.id.tv1);
                        if (tv1 != null) {
                            missingId = com.sytedor.zaldalin.R.id.tv2;
                            TextView tv2 = (TextView) ViewLookup.findChildViewById(view, com.sytedor.zaldalin.R.id.tv2);
                            if (tv2 != null) {
                                missingId = com.sytedor.zaldalin.R.id.tv3;
                                TextView tv3 = (TextView) ViewLookup.findChildViewById(view, com.sytedor.zaldalin.R.id.tv3);
                                if (tv3 != null) {
                                    missingId = com.sytedor.zaldalin.R.id.tv4;
                                    TextView tv4 = (TextView) ViewLookup.findChildViewById(view, com.sytedor.zaldalin.R.id.tv4);
                                    if (tv4 != null) {
                                        missingId = com.sytedor.zaldalin.R.id.tv5;
                                        TextView tv5 = (TextView) ViewLookup.findChildViewById(view, com.sytedor.zaldalin.R.id.tv5);
                                        if (tv5 != null) {
                                            missingId = com.sytedor.zaldalin.R.id.tv6;
                                            TextView tv6 = (TextView) ViewLookup.findChildViewById(view, com.sytedor.zaldalin.R.id.tv6);
                                            if (tv6 != null) {
                                                missingId = com.sytedor.zaldalin.R.id.tvCounter;
                                                AppCompatTextView tvCounter = (AppCompatTextView) ViewLookup.findChildViewById(view,
                                                        com.sytedor.zaldalin.R.id.tvCounter);
                                                if (tvCounter != null) {
                                                    // These two views are only required to be present
                                                    missingId = com.sytedor.zaldalin.R.id.tvInstruction;
                                                    if ((AppCompatTextView) ViewLookup.findChildViewById(view,
                                                            com.sytedor.zaldalin.R.id.tvInstruction) != null) {
                                                        missingId = com.sytedor.zaldalin.R.id.tvNumber;
                                                        if ((AppCompatTextView) ViewLookup.findChildViewById(view,
                                                                com.sytedor.zaldalin.R.id.tvNumber) != null) {
                                                            missingId = com.sytedor.zaldalin.R.id.tvStart;
                                                            AppCompatTextView tvStart = (AppCompatTextView) ViewLookup.findChildViewById(view,
                                                                    com.sytedor.zaldalin.R.id.tvStart);
                                                            if (tvStart != null) {
                                                                // The inflated root is cast to LinearLayout, so the
                                                                // layout's top-level element must be one.
                                                                return new NumbersBinding((LinearLayout) view, ivBack, ivReload,
                                                                        llField, rvStartNumbers, tv1, tv2, tv3, tv4,
                                                                        tv5, tv6, tvCounter, tvStart);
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
        // Reached only when a lookup returned null. getResourceName turns the id into its resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The first call creates the view model through the lazy initializer.
        return (NumbersViewModel) this.viewModel.getValue();
    }

    @Override
    public final void setUpViews() {
        // Resets all round state, so calling it again starts a fresh exercise from step 0.
        this.tapIndex = 0;
        this.finished = false;
        this.currentStep = 0;
        // retryCount comes from the large tasks-number setting. It is the number of rounds and the
        // step at which the result is submitted.
        this.retryCount = ((PreferencesModel) ((NumbersViewModel) this.viewModel.getValue()).getSettings()).getTasksNumberLarge();
        NumbersBinding binding = (NumbersBinding) this.binding;
        NullChecks.checkNotNull(binding);
        // The counter text is built from "1/" and retryCount while currentStep is still 0. The
        // start button's advanceCounter call then moves currentStep to 1, which matches this text.
        binding.tvCounter.setText(AppUtils.format("1/", this.retryCount));
        NumbersBinding binding2 = (NumbersBinding) this.binding;
        NullChecks.checkNotNull(binding2);
        requireContext();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the start numbers are laid out in
        // one row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 0, false);
        binding2.rvStartNumbers.setLayoutManager(layoutManager);
        NumbersBinding binding3 = (NumbersBinding) this.binding;
        NullChecks.checkNotNull(binding3);
        binding3.rvStartNumbers.setAdapter(this.adapter);

        NumbersBinding binding4 = (NumbersBinding) this.binding;
        NullChecks.checkNotNull(binding4);
        AppCompatImageView ivBack = binding4.ivBack;
        NullChecks.checkNotNullExpressionValue(ivBack, "binding.ivBack");
        // Kind 6: the back button posts closeEvent on the shared view model.
        ViewExtensions.onClick(ivBack, new ClickAction(this, 6));

        NumbersBinding binding5 = (NumbersBinding) this.binding;
        NullChecks.checkNotNull(binding5);
        AppCompatImageView ivReload = binding5.ivReload;
        NullChecks.checkNotNullExpressionValue(ivReload, "binding.ivReload");
        // Kind 7: the reload button posts restartEvent with this fragment's class name.
        ViewExtensions.onClick(ivReload, new ClickAction(this, 7));

        NumbersBinding binding6 = (NumbersBinding) this.binding;
        NullChecks.checkNotNull(binding6);
        AppCompatTextView tvStart = binding6.tvStart;
        NullChecks.checkNotNullExpressionValue(tvStart, "binding.tvStart");
        // Kind 8 falls to ClickAction's default branch, which advances the counter and removes the
        // start button from the layout.
        ViewExtensions.onClick(tvStart, new ClickAction(this, 8));
    }

    @Override
    public final void setUpObservers() {
    }

    /**
     * Posts the collected items on the shared view model's shareEvent. It runs when the round
     * ending at currentStep equal to retryCount completes.
     */
    public final void submitResult() {
        // items is the same field that onNumberTapped passes to AppUtils.record after each round.
        TestRecord testRecord = new TestRecord(this.items, TestType.NUMBERS_ORDER, null, null, 12);
        ((MainViewModel) this.sharedViewModel.getValue()).shareEvent.post(testRecord);
    }

    /**
     * currentStep is incremented before the text is built, so pressing start from 0 shows step 1.
     * A TaskRunnable is handed to scheduleDialog only after the text is set.
     */
    public final void advanceCounter() {
        this.currentStep++;
        NumbersBinding binding = (NumbersBinding) this.binding;
        NullChecks.checkNotNull(binding);
        binding.tvCounter.setText(Joiner.join(this.currentStep, "/", this.retryCount));
        scheduleDialog(new TaskRunnable(this, 3));
    }
}
