/*
 * Runs a timed multi-round answer test on a four-column grid of squares and a three-column grid of
 * answers. setUpViews wires the views and resets currentStep. A tap on the start view begins round
 * 1 through advanceRound. After that, the GameCallback held by the answer adapter judges each
 * pick, records time or a penalty in items, and calls advanceRound or submitResult. Round state
 * lives in fields shared with GameCallback and the base class, and every path through advanceRound
 * and GameCallback dereferences binding with checkNotNull, so all of them need the view binding to
 * exist. At the end, items and the checkbox state go to the main view model as a TestRecord.
 */
package app.game;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.ItemAdapter;
import app.animation.ClickListener;
import app.binding.FragmentGameBinding;
import app.game2.TestRecord;
import app.handlers.FragmentHostProvider;
import app.handlers.LazyProvider;
import app.handlers.TaskRunnable;
import app.main.MainViewModel;
import app.prefs.PreferencesModel;
import app.sidesheet.ViewExtensions;
import app.ui.answers.NumberViewHolder;
import app.ui.common.BaseCountdownFragment;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;

import app.utils.AppUtils;

import app.text.Joiner;

import kotlin.LazyThreadSafetyMode;

import app.views.ViewBindings;

import androidx.viewbinding.ViewBinding;

import app.listeners.CheckChangeListener;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.CoroutineUtils;

public final class GameFragment extends BaseCountdownFragment<GameSettings, MainViewModel, FragmentGameBinding> {
    public static final int INITIAL_VALUE = 0;
    /**
     * Set by GameCallback on the first answer of a round; while it is true, further answers are
     * ignored.
     */
    public boolean answered;
    /**
     * Index of the correct answer; GameCallback compares each tapped index against it.
     */
    public int correctIndex;
    /** The number of counted cells of the round; correctIndex is its position among the answers. */
    public int targetCount;
    /**
     * Both lazies use LazyThreadSafetyMode.NONE, which does no locking, so they must be read from
     * one thread only.
     */
    public final Lazy settings = ViewExtensions.lazy(LazyThreadSafetyMode.NONE, new LazyProvider(this, new FragmentHostProvider(9, this), 9));
    /**
     * Resolves to the MainViewModel that carries the back, purchase, share, reload and notify
     * events this screen uses.
     */
    public final Lazy viewModel = ViewExtensions.lazy(LazyThreadSafetyMode.NONE, new LazyProvider(this, new FragmentHostProvider(8, this), 8));
    public final ItemAdapter squareAdapter = new ItemAdapter(1);
    /**
     * The answer adapter reports each pick through GameCallback case 0.
     */
    public final NumberViewHolder answerAdapter = new NumberViewHolder(new GameCallback(this, 0));

    /**
     * Increments currentStep, shows it as step/retryCount (after step 2 of 10 it shows 3/10), then
     * schedules a TaskRunnable with case 4 through scheduleDialog. It is called on the start tap
     * and after each correct answer that is not the last.
     */
    public static final void advanceRound(GameFragment gameFragment) {
        gameFragment.currentStep++;
        ViewBinding binding = gameFragment.binding;
        Intrinsics.checkNotNull(binding);
        FragmentGameBinding fragmentGameBinding = (FragmentGameBinding) binding;
        String str = Joiner.join(gameFragment.currentStep, "/", gameFragment.retryCount);
        fragmentGameBinding.i.setText(str);
        gameFragment.scheduleDialog(new TaskRunnable(gameFragment, 4));
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the root must be a LinearLayout because it is cast to one for
        // the binding.
        View view = getLayoutInflater().inflate(R.layout.fragment_color_frames_count, null, false);
        // i always holds the id being looked up, so when a lookup yields null the exception names
        // the first missing view.
        int i = R.id.cbHardness;
        CheckBox cbHardness = (CheckBox) ViewBindings.findChildView(view, R.id.cbHardness);
        if (cbHardness != null) {
            i = R.id.flDots;
            LinearLayout flDots = (LinearLayout) ViewBindings.findChildView(view, R.id.flDots);
            if (flDots != null) {
                i = R.id.ivBack;
                AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildView(view, R.id.ivBack);
                if (ivBack != null) {
                    i = R.id.ivReload;
                    AppCompatImageView ivReload = (AppCompatImageView) ViewBindings.findChildView(view, R.id.ivReload);
                    if (ivReload != null) {
                        i = R.id.llComplication;
                        LinearLayout llComplication = (LinearLayout) ViewBindings.findChildView(view, R.id.llComplication);
                        if (llComplication != null) {
                            i = R.id.rvAnswers;
                            RecyclerView rvAnswers = (RecyclerView) ViewBindings.findChildView(view, R.id.rvAnswers);
                            if (rvAnswers != null) {
                                i = R.id.rvSquares;
                                RecyclerView rvSquares = (RecyclerView) ViewBindings.findChildView(view, R.id.rvSquares);
                                if (rvSquares != null) {
                                    i = R.id.tvCounter;
                                    AppCompatTextView tvCounter = (AppCompatTextView) ViewBindings.findChildView(view, R.id.tvCounter);
                                    if (tvCounter != null) {
                                        i = R.id.tvDescription;
                                        AppCompatTextView tvDescription = (AppCompatTextView) ViewBindings.findChildView(view, R.id.tvDescription);
                                        if (tvDescription != null) {
                                            i = R.id.tvStart;
                                            AppCompatTextView tvStart = (AppCompatTextView) ViewBindings.findChildView(view, R.id.tvStart);
                                            if (tvStart != null) {
                                                return new FragmentGameBinding((LinearLayout) view, cbHardness, flDots, ivBack, ivReload, llComplication, rvAnswers, rvSquares, tvCounter, tvDescription, tvStart);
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
        // getResourceName turns the missing id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final GameSettings getViewModel() {
        return (GameSettings) this.settings.getValue();
    }

    @Override
    public final void setUpViews() {
        // Starting at 0 lets the start tap's advanceRound make the first round 1, and the final
        // round equal to retryCount.
        this.currentStep = 0;

        // Set on click listeners
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((FragmentGameBinding) binding).f.setOnClickListener(new ClickListener(4, this));

        // Set on checked listeners
        ViewBinding binding1 = this.binding;
        // The listener is attached before setChecked, so restoring the stored value fires it
        // whenever that value differs from the current check state.
        Intrinsics.checkNotNull(binding1);
        ((FragmentGameBinding) binding1).b.setOnCheckedChangeListener(new CheckChangeListener(2, this));

        // Set data
        ViewBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((FragmentGameBinding) binding2).b.setChecked(((PreferencesModel) getViewModel().getSettings()).preferences.getBoolean("frames_complication", true));

        ViewBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        AppCompatImageView ivBack = ((FragmentGameBinding) binding3).d;
        Intrinsics.checkNotNullExpressionValue(ivBack, "binding.ivBack");
        ViewExtensions.setClickListener(ivBack, new GameCallback(this, 1));

        ViewBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        AppCompatImageView ivReload = ((FragmentGameBinding) binding4).e;
        Intrinsics.checkNotNullExpressionValue(ivReload, "binding.ivReload");
        ViewExtensions.setClickListener(ivReload, new GameCallback(this, 2));

        // retryCount is the number of rounds; a correct answer when currentStep equals retryCount
        // submits the result.
        this.retryCount = ((PreferencesModel) getViewModel().getSettings()).getTasksNumberLarge();
        // The counter reads 1/retryCount while currentStep is still 0, before the start tap.
        ViewBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        ((FragmentGameBinding) binding5).i.setText(AppUtils.formatCounter("1/", this.retryCount));

        ViewBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        AppCompatTextView tvStart = ((FragmentGameBinding) binding6).k;
        Intrinsics.checkNotNullExpressionValue(tvStart, "binding.tvStart");
        ViewExtensions.setClickListener(tvStart, new GameCallback(this, 3));

        // RecyclerViews adapters
        ViewBinding binding7 = this.binding;
        Intrinsics.checkNotNull(binding7);
        RecyclerView rvSquares = ((FragmentGameBinding) binding7).h;
        // requireContext throws if the fragment has no context, so setup fails here before any
        // layout manager is built.
        requireContext();
        // Squares are laid out in four columns; answers use three below.
        rvSquares.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        ViewBinding binding8 = this.binding;
        Intrinsics.checkNotNull(binding8);
        ((FragmentGameBinding) binding8).h.setAdapter(this.squareAdapter);

        ViewBinding binding9 = this.binding;
        Intrinsics.checkNotNull(binding9);
        RecyclerView rvAnswers = ((FragmentGameBinding) binding9).g;
        requireContext();
        rvAnswers.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        ViewBinding binding10 = this.binding;
        Intrinsics.checkNotNull(binding10);
        ((FragmentGameBinding) binding10).g.setAdapter(this.answerAdapter);
    }

    @Override
    public final void setUpObservers() {
        // GameCallback case 4 handles each notifyEvent value.
        CoroutineUtils.observeEvent(((MainViewModel) this.viewModel.getValue()).notifyEvent, this, new GameCallback(this, 4));
    }

    /**
     * The checkbox is read at submit time, so the record holds its final state, not the stored
     * preference.
     */
    public final void submitResult() {
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((MainViewModel) this.viewModel.getValue()).shareEvent.f(new TestRecord(this.items, TestType.COLOR_FRAMES_COUNT, ((FragmentGameBinding) binding).b.isChecked(), null, 8));
    }
}
