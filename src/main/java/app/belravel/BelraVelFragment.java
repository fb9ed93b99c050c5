/*
 * Runs a timed figure-matching test in which FigureClickListener judges each tap on vColor by
 * comparing currentFigure with targetFigure. setUpViews must run first: it resets currentStep,
 * reads retryCount from the settings and attaches every handler. The start click then picks the
 * plain or coloured figure set and calls advanceRound, which moves the step counter and schedules
 * the next round. The fields items, currentStep, retryCount and startTime are inherited and shared
 * with the listener: a match records the time since startTime, and a miss adds a 1000 ms penalty.
 * When the last step is matched, submitResult sends items and the hardness flag as a TestRecord
 * through MainViewModel.shareEvent.
 */
package app.belravel;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.x_2;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;

import app.handlers.TaskRunnable;

import app.aims.FragmentProvider;
import app.aims.LazyInitializer;

import app.main.MainViewModel;

import java.util.ArrayList;

import kotlin.random.Random;

import kotlin.LazyThreadSafetyMode;

import views.ViewFinder;

import coroutines.CoroutineUtils;

import app.ui.common.BaseCountdownFragment;

import app.binding.BelraVelBinding;

import app.game2.TestRecord;

import app.sidesheet.ViewExtensions;

import kotlin.Lazy;

import checks.NullChecks;

import r1.a_2;

import app.listeners.CheckChangeListener;

import utils.AppUtils;

import text.Joiner;

import app.prefs.PreferencesModel;

import ui.colortext.ColorTextCountdownTimer;

/**
 * Figure-change test screen. On each vColor tap, a match of currentFigure and targetFigure records
 * time and advances, and a miss adds a one-second penalty.
 */
public final class BelraVelFragment extends BaseCountdownFragment<BelraVelState, MainViewModel, BelraVelBinding> {
    public static final int DEFAULT_INDEX = 0;
    public static final int INITIAL_VALUE = 0;

    /**
     * Built on first getValue; getViewModel casts it to BelraVelState, whose SoundPlayer gives the
     * right and wrong tap sounds.
     */
    public final Lazy state = ViewExtensions.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, new FragmentProvider(5, this), 5));
    /**
     * Also built on first use and cast to MainViewModel wherever it is read; it carries the back,
     * purchase, reload, share and notify events this screen emits or observes.
     */
    public final Lazy viewModel = ViewExtensions.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, new FragmentProvider(4, this), 4));

    /**
     * May be null; each cancel of it, here and in FigureClickListener, checks for null first.
     */
    public ColorTextCountdownTimer countDownTimer;
    /**
     * Both hold drawable resource IDs and start at -1; a tap on vColor counts as a match only when
     * the two are equal.
     */
    public int currentFigure = -1;
    public int targetFigure = -1;
    /**
     * Empty until the start click calls updateFigureSet; prepareRound draws from it, and
     * Random.nextInt(0) throws on an empty list, so the figure set must be chosen first.
     */
    public ArrayList<Integer> mainFigureList = new ArrayList<>();

    /**
     * Six shapes without colour, used while cbHardness is unchecked.
     */
    public final ArrayList plainFigures = ViewExtensions.asList(new Integer[]{
            Integer.valueOf(R.drawable.figure_circle),
            Integer.valueOf(R.drawable.figure_hexagon),
            Integer.valueOf(R.drawable.figure_pentagon),
            Integer.valueOf(R.drawable.figure_rectangle),
            Integer.valueOf(R.drawable.figure_square),
            Integer.valueOf(R.drawable.figure_triangle)});

    /**
     * The same six shapes in five colours each, 30 entries, used while cbHardness is checked.
     */
    public final ArrayList coloredFigures = ViewExtensions.asList(new Integer[]{
            Integer.valueOf(R.drawable.figure_circle_green),
            Integer.valueOf(R.drawable.figure_circle_blue),
            Integer.valueOf(R.drawable.figure_circle_pink),
            Integer.valueOf(R.drawable.figure_circle_red),
            Integer.valueOf(R.drawable.figure_circle_yellow),
            Integer.valueOf(R.drawable.figure_hexagon_green),
            Integer.valueOf(R.drawable.figure_hexagon_blue),
            Integer.valueOf(R.drawable.figure_hexagon_pink),
            Integer.valueOf(R.drawable.figure_hexagon_red),
            Integer.valueOf(R.drawable.figure_hexagon_yellow),
            Integer.valueOf(R.drawable.figure_pentagon_green),
            Integer.valueOf(R.drawable.figure_pentagon_blue),
            Integer.valueOf(R.drawable.figure_pentagon_pink),
            Integer.valueOf(R.drawable.figure_pentagon_red),
            Integer.valueOf(R.drawable.figure_pentagon_yellow),
            Integer.valueOf(R.drawable.figure_rectangle_green),
            Integer.valueOf(R.drawable.figure_rectangle_blue),
            Integer.valueOf(R.drawable.figure_rectangle_pink),
            Integer.valueOf(R.drawable.figure_rectangle_red),
            Integer.valueOf(R.drawable.figure_rectangle_yellow),
            Integer.valueOf(R.drawable.figure_square_green),
            Integer.valueOf(R.drawable.figure_square_blue),
            Integer.valueOf(R.drawable.figure_square_pink),
            Integer.valueOf(R.drawable.figure_square_red),
            Integer.valueOf(R.drawable.figure_square_yellow),
            Integer.valueOf(R.drawable.figure_triangle_green),
            Integer.valueOf(R.drawable.figure_triangle_blue),
            Integer.valueOf(R.drawable.figure_triangle_pink),
            Integer.valueOf(R.drawable.figure_triangle_red),
            Integer.valueOf(R.drawable.figure_triangle_yellow)});

    @Override
    public final a_2 createBinding() {
        View inflate = v().inflate(R.layout.fragment_figure_change, null, false);
        // Each required child is looked up in turn, with i set to the ID being looked up, so the
        // first missing view leaves its ID in i; for example, a layout without ivFigure ends in
        // the exception below naming that resource.
        int i = R.id.cbHardness;
        CheckBox checkBox = (CheckBox) ViewFinder.findChildViewById(inflate, R.id.cbHardness);
        if (checkBox != null) {
            i = R.id.ivBack;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.ivBack);
            if (appCompatImageView != null) {
                i = R.id.ivExampleFigure;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.ivExampleFigure);
                if (appCompatImageView2 != null) {
                    i = R.id.ivFigure;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.ivFigure);
                    if (appCompatImageView3 != null) {
                        i = R.id.ivReload;
                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.ivReload);
                        if (appCompatImageView4 != null) {
                            i = R.id.llComplication;
                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.llComplication);
                            if (linearLayout != null) {
                                i = R.id.llFigures;
                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.llFigures);
                                if (linearLayout2 != null) {
                                    i = R.id.tvCounter;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.tvCounter);
                                    if (appCompatTextView != null) {
                                        i = R.id.tvDescrFigure;
                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.tvDescrFigure);
                                        if (appCompatTextView2 != null) {
                                            i = R.id.tvStart;
                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.tvStart);
                                            if (appCompatTextView3 != null) {
                                                i = R.id.vColor;
                                                ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.vColor);
                                                if (imageView != null) {
                                                    // Reached only when all eleven child views were
                                                    // found; the root is cast to LinearLayout.
                                                    return new BelraVelBinding((LinearLayout) inflate, checkBox, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, linearLayout, linearLayout2, appCompatTextView, appCompatTextView2, appCompatTextView3, imageView);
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
        // The resource name turns the numeric ID left in i into a readable name for the error
        // message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setUpViews() {
        // Resets the step so every setup starts the count again; the start click later advances it
        // to 1 before the first round.
        this.currentStep = 0;
        a_2 viewBinding = this.binding;
        NullChecks.checkNotNull(viewBinding);
        AppCompatImageView appCompatImageView = ((BelraVelBinding) viewBinding).ivBack;
        NullChecks.checkNotNullExpressionValue(appCompatImageView, "binding.ivBack");
        // The kind passed to each FigureClickListener picks its behaviour: 0 back, 1 reload, 2 tap
        // on vColor, 3 start, 4 the hardness panel.
        ViewExtensions.setOnClick(appCompatImageView, new FigureClickListener(this, 0));
        a_2 viewBinding2 = this.binding;
        NullChecks.checkNotNull(viewBinding2);
        AppCompatImageView appCompatImageView2 = ((BelraVelBinding) viewBinding2).ivReload;
        NullChecks.checkNotNullExpressionValue(appCompatImageView2, "binding.ivReload");
        ViewExtensions.setOnClick(appCompatImageView2, new FigureClickListener(this, 1));
        // The number of rounds comes from the tasks-number setting; the round matched while
        // currentStep equals this value submits the result instead of advancing.
        this.retryCount = ((PreferencesModel) getViewModel().getSettings()).getTasksNumberLarge();
        a_2 viewBinding3 = this.binding;
        // Shows the counter built from "1/" and retryCount before the start click; advanceRound
        // rewrites it on each step.
        NullChecks.checkNotNull(viewBinding3);
        ((BelraVelBinding) viewBinding3).tvCounter.setText(AppUtils.formatRatio("1/", this.retryCount));
        a_2 viewBinding4 = this.binding;
        NullChecks.checkNotNull(viewBinding4);
        ImageView imageView = ((BelraVelBinding) viewBinding4).vColor;
        NullChecks.checkNotNullExpressionValue(imageView, "binding.vColor");
        // vColor is wired with setOnTap instead of setOnClick; its taps are the answers judged
        // against targetFigure.
        ViewExtensions.setOnTap(imageView, new FigureClickListener(this, 2));
        a_2 viewBinding5 = this.binding;
        NullChecks.checkNotNull(viewBinding5);
        AppCompatTextView appCompatTextView = ((BelraVelBinding) viewBinding5).tvStart;
        NullChecks.checkNotNullExpressionValue(appCompatTextView, "binding.tvStart");
        ViewExtensions.setOnClick(appCompatTextView, new FigureClickListener(this, 3));
        a_2 viewBinding6 = this.binding;
        NullChecks.checkNotNull(viewBinding6);
        LinearLayout linearLayout = ((BelraVelBinding) viewBinding6).llComplication;
        NullChecks.checkNotNullExpressionValue(linearLayout, "binding.llComplication");
        ViewExtensions.setOnClick(linearLayout, new FigureClickListener(this, 4));
        a_2 viewBinding7 = this.binding;
        // Restores the saved coloured-mode choice, false when none was saved, before the change
        // listener is attached below, so this restore does not fire it and the description is
        // updated by hand next.
        NullChecks.checkNotNull(viewBinding7);
        ((BelraVelBinding) viewBinding7).cbHardness.setChecked(((PreferencesModel) getViewModel().getSettings()).preferences.getBoolean("figure_change_colored", false));
        a_2 viewBinding8 = this.binding;
        NullChecks.checkNotNull(viewBinding8);
        updateDescription(((BelraVelBinding) viewBinding8).cbHardness.isChecked());
        a_2 viewBinding9 = this.binding;
        // From here on, every change of the checkbox goes to CheckChangeListener, including the
        // change made by the toggle on the llComplication click.
        NullChecks.checkNotNull(viewBinding9);
        ((BelraVelBinding) viewBinding9).cbHardness.setOnCheckedChangeListener(new CheckChangeListener(5, this));
    }

    @Override
    public final void setUpObservers() {
        // Each notifyEvent value reaches the default branch of FigureClickListener.invoke through
        // kind 5.
        CoroutineUtils.observe(((MainViewModel) this.viewModel.getValue()).notifyEvent, this, new FigureClickListener(this, 5));
    }

    public final void updateFigureSet() {
        a_2 viewBinding = this.binding;
        NullChecks.checkNotNull(viewBinding);
        // Assigns the chosen list itself, not a copy, reading the checkbox as it stands at the
        // start click; a later change of the checkbox does not switch the set already chosen.
        this.mainFigureList = ((BelraVelBinding) viewBinding).cbHardness.isChecked() ? this.coloredFigures : this.plainFigures;
    }

    /**
     * Draws the figure the player waits for in this round and shows it as the example; the round
     * starter then shows figures of the same set one by one.
     */
    public final void prepareRound() {
        // Picks a uniform index from 0 up to size minus 1, for example one of 0 to 5 in the plain
        // set or 0 to 29 in the coloured set, and keeps that drawable as the target.
        this.targetFigure = this.mainFigureList.get(Random.Default.nextInt(this.mainFigureList.size()));
        a_2 viewBinding = this.binding;
        NullChecks.checkNotNull(viewBinding);
        ((BelraVelBinding) viewBinding).ivExampleFigure.setImageResource(this.targetFigure);
    }

    /**
     * Runs before each new figure of a round. The figure shown until now was not the target (the
     * timer stops once it is), so a tap on it stays a miss; nothing has to be reset.
     */
    public final void prepareNextFigure() {
    }

    public final void updateDescription(boolean colored) {
        BelraVelBinding belraVelBinding;
        int i;
        // The coloured mode has its own instruction text; both branches then set the text obtained
        // for the chosen string resource on tvDescrFigure.
        if (colored) {
            a_2 viewBinding = this.binding;
            NullChecks.checkNotNull(viewBinding);
            belraVelBinding = (BelraVelBinding) viewBinding;
            i = R.string.figure_change_descr_color;
        } else {
            a_2 viewBinding2 = this.binding;
            NullChecks.checkNotNull(viewBinding2);
            belraVelBinding = (BelraVelBinding) viewBinding2;
            i = R.string.figure_change_descr;
        }
        String string = z(i);
        belraVelBinding.tvDescrFigure.setText(string);
    }

    public static final void advanceRound(BelraVelFragment belraVelFragment) {
        // Takes the fragment as a parameter. It increments the step, for example from 2 to 3, and
        // then rebuilds the counter from currentStep, "/" and retryCount, so the counter shows the
        // new step.
        belraVelFragment.currentStep++;
        a_2 viewBinding = belraVelFragment.binding;
        NullChecks.checkNotNull(viewBinding);
        ((BelraVelBinding) viewBinding).tvCounter.setText(Joiner.join(belraVelFragment.currentStep, "/", belraVelFragment.retryCount));
        // Schedules a TaskRunnable built with kind 17 on this fragment through scheduleDialog,
        // after the counter is updated.
        belraVelFragment.scheduleDialog(new TaskRunnable(belraVelFragment, 17));
    }

    public final void submitResult() {
        // Stops the countdown before reporting, so that it does not keep running after the result
        // has been sent.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        x_2 shareEvent = ((MainViewModel) this.viewModel.getValue()).shareEvent;
        ArrayList arrayList = this.items;
        TestType testType = TestType.FIGURE_CHANGE;
        a_2 viewBinding = this.binding;
        NullChecks.checkNotNull(viewBinding);
        // Sends every collected time or penalty, the test type and whether coloured figures were
        // used; the trailing null and 8 are passed to TestRecord as they stand.
        shareEvent.f(new TestRecord(arrayList, testType, Boolean.valueOf(((BelraVelBinding) viewBinding).cbHardness.isChecked()), null, 8));
    }

    @Override 
    public final BelraVelState getViewModel() {
        // Returns the BelraVelState held in state, not the MainViewModel in the field named
        // viewModel.
        return (BelraVelState) this.state.getValue();
    }

    @Override 
    public final void S() {
        // Sets c0 and then cancels the countdown, null-checked like every other cancel of this
        // timer.
        c0 = true;
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
