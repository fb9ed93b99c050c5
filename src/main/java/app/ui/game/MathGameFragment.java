/*
 * Fragment for the jumping-math test. setUpViews wires the back, reload and start buttons to
 * GameClickListener, reads the task count from settings and puts answerAdapter in a two-column
 * grid. A tap on start calls advanceRound, which raises currentStep, refreshes the counter, shows
 * the field and schedules a TaskRunnable. O and P pause and resume the MathBallsView animation.
 * setUpObservers opens a side sheet for each notifyEvent from the shared MainViewModel, and
 * startJumpingMath posts a TestRecord of the collected items on shareEvent.
 */
package app.ui.game;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ItemAdapter;

import app.ui.common.BaseCountdownFragment;
import app.ui.common.BaseViewModel;

import app.exercise2.ClickLambda;

import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.view.MathBallsView;

import kotlin.Lazy;

import databinding.MathGameBinding;

import app.sidesheet.ViewExtensions;

import flows.CoroutineUtils;

import formatting.AppUtils;

import joining.Joiner;

import kotlin.LazyThreadSafetyMode;

import app.main.MainViewModel;

import app.prefs.PreferencesModel;

import app.aims.FragmentProvider;
import app.aims.LazyInitializer;

import app.game2.TestRecord;

import kotlin.jvm.internal.Intrinsics;

import app.handlers.TaskRunnable;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class MathGameFragment extends BaseCountdownFragment<AudioViewModel, MainViewModel, MathGameBinding> {
    public static final int DEFAULT_VALUE;
    public boolean started;
    /**
     * LazyThreadSafetyMode.NONE skips locking, so both lazy view models must only be read from the
     * main thread.
     */
    public final Lazy viewModel = ViewExtensions.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, new FragmentProvider(13, this), 13));
    public final Lazy answersViewModel = ViewExtensions.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, new FragmentProvider(12, this), 12));
    /**
     * One adapter lives for the whole fragment; setUpViews attaches it to rvAnswers each time the
     * views are built.
     */
    public final ItemAdapter answerAdapter = new ItemAdapter(new ClickLambda(this, 9), 5);

    static {
        DEFAULT_VALUE = 0;
    }

    // Moves to the next task, updates the counter and shows the field.
    public static final void advanceRound(MathGameFragment fragment) {
        // The step is raised before the counter is written. With retryCount 10, the first call
        // moves currentStep from 0 to 1 and builds the counter text from 1, "/" and 10.
        fragment.currentStep++;
        ViewBinding viewbinding = fragment.binding;
        Intrinsics.checkNotNull(viewbinding);
        ((MathGameBinding) viewbinding).tvCounter.setText(Joiner.join(fragment.currentStep, "/", fragment.retryCount));
        viewbinding = fragment.binding;
        Intrinsics.checkNotNull(viewbinding);
        LinearLayout llField = ((MathGameBinding) viewbinding).llField;
        Intrinsics.checkNotNullExpressionValue(llField, "binding.llField");
        // The answer field stays hidden until the first round begins.
        llField.setVisibility(View.VISIBLE);
        fragment.scheduleTask(new TaskRunnable(fragment, 21));
    }

    @Override
    public final void O() {
        // Stops the balls animation through the view's paused flag; P clears the flag. Both need a
        // live binding.
        c0 = true;
        ViewBinding viewbinding = this.binding;
        Intrinsics.checkNotNull(viewbinding);
        ((MathGameBinding) viewbinding).mathBalls.paused = true;
    }

    @Override
    public final void P() {
        c0 = true;
        ViewBinding viewbinding = this.binding;
        Intrinsics.checkNotNull(viewbinding);
        ((MathGameBinding) viewbinding).mathBalls.paused = false;
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent, so the fragment base class decides where the root is
        // attached.
        View root = v().inflate(com.sytedor.zaldalin.R.layout.fragment_jumping_math, null, false);
        // i always holds the ID being looked up, so the failure path at the end can name the first
        // missing view.
        int i = com.sytedor.zaldalin.R.id.flFrame;
        FrameLayout flFrame = (FrameLayout)ViewBindings.findChildViewById(root, i);
        if (flFrame != null) {
            i = com.sytedor.zaldalin.R.id.ivBack;
            AppCompatImageView ivBack = (AppCompatImageView)ViewBindings.findChildViewById(root, i);
            if (ivBack != null) {
                i = com.sytedor.zaldalin.R.id.ivReload;
                AppCompatImageView ivReload = (AppCompatImageView)ViewBindings.findChildViewById(root, i);
                if (ivReload != null) {
                    i = com.sytedor.zaldalin.R.id.llField;
                    LinearLayout llField = (LinearLayout)ViewBindings.findChildViewById(root, i);
                    if (llField != null) {
                        i = com.sytedor.zaldalin.R.id.mathBalls;
                        MathBallsView mathBalls = (MathBallsView)ViewBindings.findChildViewById(root, i);
                        if (mathBalls != null) {
                            i = com.sytedor.zaldalin.R.id.rvAnswers;
                            RecyclerView rvAnswers = (RecyclerView)ViewBindings.findChildViewById(root, i);
                            if (rvAnswers != null) {
                                i = com.sytedor.zaldalin.R.id.tvCounter;
                                AppCompatTextView tvCounter = (AppCompatTextView)ViewBindings.findChildViewById(root, i);
                                if (tvCounter != null) {
                                    i = com.sytedor.zaldalin.R.id.tvDescr;
                                    AppCompatTextView tvDescr = (AppCompatTextView)ViewBindings.findChildViewById(root, i);
                                    if (tvDescr != null) {
                                        i = com.sytedor.zaldalin.R.id.tvStart;
                                        AppCompatTextView tvStart = (AppCompatTextView)ViewBindings.findChildViewById(root, i);
                                        if (tvStart != null) {
                                            // The root is cast to LinearLayout, so
                                            // fragment_jumping_math must have a LinearLayout as
                                            // its root.
                                            return new MathGameBinding((LinearLayout)root, flFrame, ivBack, ivReload, llField, mathBalls, rvAnswers, tvCounter, tvDescr, tvStart);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returns null; i is that view's ID.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The first call creates the AudioViewModel through its lazy holder; later calls return
        // the same instance.
        return (AudioViewModel)this.viewModel.getValue();
    }

    @Override
    public final void setUpViews() {
        // Reset so that the start click's advanceRound turns this into step 1.
        currentStep = 0;
        ViewBinding viewbinding = this.binding;
        Intrinsics.checkNotNull(viewbinding);
        AppCompatImageView ivBack = ((MathGameBinding)viewbinding).ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "binding.ivBack");
        ViewExtensions.setOnClick(ivBack, new GameClickListener(this, 0));
        viewbinding = this.binding;
        Intrinsics.checkNotNull(viewbinding);
        AppCompatImageView ivReload = ((MathGameBinding)viewbinding).ivReload;
        Intrinsics.checkNotNullExpressionValue(ivReload, "binding.ivReload");
        ViewExtensions.setOnClick(ivReload, new GameClickListener(this, 1));
        // The task total from settings, used as the denominator of the counter.
        retryCount = ((PreferencesModel)((AudioViewModel)this.viewModel.getValue()).getSettings()).getTasksNumberLarge();
        viewbinding = this.binding;
        Intrinsics.checkNotNull(viewbinding);
        ((MathGameBinding)viewbinding).tvCounter.setText(AppUtils.format("1/", retryCount));
        viewbinding = this.binding;
        Intrinsics.checkNotNull(viewbinding);
        AppCompatTextView tvStart = ((MathGameBinding)viewbinding).tvStart;
        Intrinsics.checkNotNullExpressionValue(tvStart, "binding.tvStart");
        ViewExtensions.setOnClick(tvStart, new GameClickListener(this, 2));
        viewbinding = this.binding;
        Intrinsics.checkNotNull(viewbinding);
        MathGameBinding answersBinding = (MathGameBinding)viewbinding;
        u();
        // Answers are laid out two per row.
        GridLayoutManager manager = new GridLayoutManager(u(), 2);
        answersBinding.rvAnswers.setLayoutManager(manager);
        viewbinding = this.binding;
        Intrinsics.checkNotNull(viewbinding);
        ((MathGameBinding)viewbinding).rvAnswers.setAdapter(this.answerAdapter);
    }

    @Override
    public final void setUpObservers() {
        // The observation is tied to this fragment. Each notifyEvent value goes to
        // GameClickListener kind 3, which opens the side sheet.
        CoroutineUtils.observe(((MainViewModel)this.answersViewModel.getValue()).notifyEvent, this, new GameClickListener(this, 3));
    }

    public final void startJumpingMath() {
        // Packs the collected items under the JUMPING_MATH type and posts the record on the shared
        // view model's shareEvent.
        TestRecord testRecord = new TestRecord(items, TestType.JUMPING_MATH, null, null, 12);
        ((MainViewModel)this.answersViewModel.getValue()).shareEvent.post(testRecord);
    }
}
