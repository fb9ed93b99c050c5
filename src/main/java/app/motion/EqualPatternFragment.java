/*
 * Runs a pattern-matching exercise with four two-column grids of shapes and one answer grid, where
 * the player taps the grid whose items equal the answer grid's. setUpViews stops any orbits left
 * running, wires the buttons and grids to ViewActionHandler and reads the round count from
 * settings. The start button calls advanceCounter, which schedules each round. Every grid tap goes
 * through handleAnswer, which either records the time and moves on (opening the results after the
 * last round) or plays the wrong sound and appends a penalty. Orbits are built as circular paths
 * by startForwardAnimation or startReverseAnimation and driven by startPathAnimation.
 */
package app.motion;

import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.repository.audio.AudioRepository.AudioType;
import com.zenvalor.reaction.ui.exercises.equalPattern.adapter.PatternItem;
import com.zenvalor.reaction.view.SquareFrameLayout;

import kotlin.jvm.internal.Intrinsics;
import utils.AppUtils;

import app.main.MainViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

import coroutines.CoroutineUtils;

import app.ui.common.BaseCountdownFragment;
import app.ui.common.BaseViewModel;
import app.ui.common.ClearBackgroundTask;

import app.binding.MotionBinding;

import app.handlers.FragmentHostProvider;
import app.handlers.LazyProvider;
import app.handlers.TaskRunnable;
import app.billing.DebouncedTouchListener;
import app.billing.SingleEventLiveData;
import app.game2.TestRecord;
import app.sidesheet.ViewExtensions;
import app.prefs.PreferencesModel;
import ui.exercise.adapters.ComboTypeAdapter;
import popup.GlobalLayoutCallback;
import text.Joiner;

public final class EqualPatternFragment extends BaseCountdownFragment<PatternViewModel, MainViewModel, MotionBinding> {

    public static final int initialCount = 0;

    /**
     * Grid whose background flashes on a wrong answer in handleAnswer; while it is null the flash
     * is skipped but the penalty still applies.
     */
    public RecyclerView recyclerView;

    /**
     * Side length used to build the orbit square in both path builders; it stays 800 until
     * something assigns it, and it is read only when an orbit starts, so a change affects only
     * orbits started afterwards.
     */
    public float patternSize = 800.0f;
    /**
     * One animator per grid, numbered like rvPattern1 to rvPattern4; setUpViews and stopOrbit
     * remove their listeners before cancelling them.
     */
    public ValueAnimator pattern1Animator;
    public ValueAnimator pattern2Animator;
    public ValueAnimator pattern3Animator;
    public ValueAnimator pattern4Animator;

    /**
     * Created on the first getValue call; LazyThreadSafetyMode.NONE does no locking, so this and
     * gameViewModel must be read from one thread only, the main thread that runs the fragment
     * callbacks.
     */
    public final kotlin.Lazy patternViewModel = ViewExtensions.lazy(LazyThreadSafetyMode.NONE, new LazyProvider(this, new FragmentHostProvider(23, this), 23));

    public final kotlin.Lazy gameViewModel = ViewExtensions.lazy(LazyThreadSafetyMode.NONE, new LazyProvider(this, new FragmentHostProvider(22, this), 22));

    /**
     * Gate for handleAnswer: the first tap it handles sets this to false, so further taps are
     * ignored until it is set back to true.
     */
    public boolean canAnswer = true;

    /**
     * handleAnswer compares the item lists of these four adapters against answerAdapter's items;
     * each grid's tap handler passes its own adapter's list.
     */
    public final ComboTypeAdapter pattern1Adapter = new ComboTypeAdapter(1);
    public final ComboTypeAdapter pattern2Adapter = new ComboTypeAdapter(1);
    public final ComboTypeAdapter pattern3Adapter = new ComboTypeAdapter(1);
    public final ComboTypeAdapter pattern4Adapter = new ComboTypeAdapter(1);
    public final ComboTypeAdapter answerAdapter = new ComboTypeAdapter(2);

    @Override
    public final r1.a_2 createBinding() {
        // Inflated without a parent; the root must be a LinearLayout, because it is cast to one
        // for the binding.
        View rootView = v().inflate(R.layout.fragment_equal_pattern, null, false);
        // i always holds the id of the view being looked up, so when a lookup returns null the
        // exception below names that view; every required view must exist or binding fails.
        int i = R.id.ivBack;
        AppCompatImageView ivBack = (AppCompatImageView) qe.k_2.j(rootView, R.id.ivBack);
        if (ivBack != null) {
            i = R.id.ivReload;
            AppCompatImageView ivReload = (AppCompatImageView) qe.k_2.j(rootView, R.id.ivReload);
            if (ivReload != null) {
                i = R.id.llField;
                SquareFrameLayout llField = (SquareFrameLayout) qe.k_2.j(rootView, R.id.llField);
                if (llField != null) {
                    i = R.id.rvMain;
                    RecyclerView rvMain = (RecyclerView) qe.k_2.j(rootView, R.id.rvMain);
                    if (rvMain != null) {
                        i = R.id.rvPattern1;
                        RecyclerView rvPattern1 = (RecyclerView) qe.k_2.j(rootView, R.id.rvPattern1);
                        if (rvPattern1 != null) {
                            i = R.id.rvPattern2;
                            RecyclerView rvPattern2 = (RecyclerView) qe.k_2.j(rootView, R.id.rvPattern2);
                            if (rvPattern2 != null) {
                                i = R.id.rvPattern3;
                                RecyclerView rvPattern3 = (RecyclerView) qe.k_2.j(rootView, R.id.rvPattern3);
                                if (rvPattern3 != null) {
                                    i = R.id.rvPattern4;
                                    RecyclerView rvPattern4 = (RecyclerView) qe.k_2.j(rootView, R.id.rvPattern4);
                                    if (rvPattern4 != null) {
                                        i = R.id.tvCounter;
                                        AppCompatTextView tvCounter = (AppCompatTextView) qe.k_2.j(rootView, R.id.tvCounter);
                                        if (tvCounter != null) {
                                            i = R.id.tvDescription;
                                            AppCompatTextView tvDescription = (AppCompatTextView) qe.k_2.j(rootView, R.id.tvDescription);
                                            if (tvDescription != null) {
                                                i = R.id.tvStart;
                                                AppCompatTextView tvStart = (AppCompatTextView) qe.k_2.j(rootView, R.id.tvStart);
                                                if (tvStart != null) {
                                                    return new MotionBinding((LinearLayout) rootView, ivBack, ivReload, llField, rvMain, rvPattern1, rvPattern2, rvPattern3, rvPattern4, tvCounter, tvStart);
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
        // Reached only after a failed lookup; for example, a layout without tvCounter gives
        // "Missing required view with ID: " followed by tvCounter's resource name.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Hands the base class this exercise's own view model, which is created lazily on first
        // use.
        return (PatternViewModel) patternViewModel.getValue();
    }

    @Override
    public final void setUpViews() {
        // Reset to 0 so that the start button's advanceCounter moves to step 1, which matches the
        // "1/" counter text set below.
        this.currentStep = 0;
        MotionBinding binding = (MotionBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        View llField = binding.llField;
        Intrinsics.checkNotNullExpressionValue(llField, "binding.llField");
        // The field stays laid out but hidden, which keeps its size available
        // before the first round is shown.
        llField.setVisibility(View.INVISIBLE);
        // Stops every orbit left from an earlier setup. Listeners are removed before cancel
        // because cancel reports to listeners; with the order swapped, an old orbit's cancel and
        // end callbacks would run during setup.
        final ValueAnimator valueAnimator = pattern1Animator;
        if (valueAnimator != null) {
            valueAnimator.removeAllListeners();
        }
        ValueAnimator valueAnimator2 = pattern1Animator;
        if (valueAnimator2 != null) {
            valueAnimator2.cancel();
        }
        final ValueAnimator valueAnimator3 = pattern2Animator;
        if (valueAnimator3 != null) {
            valueAnimator3.removeAllListeners();
        }
        ValueAnimator valueAnimator4 = pattern2Animator;
        if (valueAnimator4 != null) {
            valueAnimator4.cancel();
        }
        final ValueAnimator valueAnimator5 = pattern3Animator;
        if (valueAnimator5 != null) {
            valueAnimator5.removeAllListeners();
        }
        ValueAnimator valueAnimator6 = pattern3Animator;
        if (valueAnimator6 != null) {
            valueAnimator6.cancel();
        }
        final ValueAnimator valueAnimator7 = pattern4Animator;
        if (valueAnimator7 != null) {
            valueAnimator7.removeAllListeners();
        }
        ValueAnimator valueAnimator8 = pattern4Animator;
        if (valueAnimator8 != null) {
            valueAnimator8.cancel();
        }
        binding = (MotionBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        AppCompatImageView ivBack = binding.ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "binding.ivBack");
        // The back and reload buttons post to the game view model through ViewActionHandler
        // indices 4 and 5.
        ViewExtensions.setOnClick(ivBack, new ViewActionHandler(this, 4));
        binding = (MotionBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        AppCompatImageView ivReload = binding.ivReload;
        Intrinsics.checkNotNullExpressionValue(ivReload, "binding.ivReload");
        ViewExtensions.setOnClick(ivReload, new ViewActionHandler(this, 5));
        // Round count N for this exercise; the last round is the correct answer given when
        // currentStep equals N.
        this.retryCount = ((PreferencesModel) ((PatternViewModel) patternViewModel.getValue()).getSettings()).getTasksNumberLarge();
        binding = (MotionBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        AppCompatTextView tvCounter = binding.tvCounter;
        // The first counter text combines "1/" with N, so round 1 is shown before it starts.
        String formatProgress = AppUtils.formatProgress("1/", this.retryCount);
        tvCounter.setText(formatProgress);
        binding = (MotionBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        AppCompatTextView tvStart = binding.tvStart;
        Intrinsics.checkNotNullExpressionValue(tvStart, "binding.tvStart");
        // Tapping start calls advanceCounter, which begins round 1.
        ViewExtensions.setOnClick(tvStart, new ViewActionHandler(this, 6));
        binding = (MotionBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        View rvPattern1 = binding.rvPattern1;
        Intrinsics.checkNotNullExpressionValue(rvPattern1, "binding.rvPattern1");
        // Touches on each grid reach handler index 0 to 3 through a DebouncedTouchListener.
        ViewActionHandler lambda = new ViewActionHandler(this, 0);
        rvPattern1.setOnTouchListener(new DebouncedTouchListener(lambda));
        binding = (MotionBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        View rvPattern2 = binding.rvPattern2;
        Intrinsics.checkNotNullExpressionValue(rvPattern2, "binding.rvPattern2");
        ViewActionHandler lambda7 = new ViewActionHandler(this, 1);
        rvPattern2.setOnTouchListener(new DebouncedTouchListener(lambda7));
        binding = (MotionBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        View rvPattern3 = binding.rvPattern3;
        Intrinsics.checkNotNullExpressionValue(rvPattern3, "binding.rvPattern3");
        ViewActionHandler lambda9 = new ViewActionHandler(this, 2);
        rvPattern3.setOnTouchListener(new DebouncedTouchListener(lambda9));
        binding = (MotionBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        View rvPattern4 = binding.rvPattern4;
        Intrinsics.checkNotNullExpressionValue(rvPattern4, "binding.rvPattern4");
        ViewActionHandler lambda11 = new ViewActionHandler(this, 3);
        rvPattern4.setOnTouchListener(new DebouncedTouchListener(lambda11));
        binding = (MotionBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        // Every grid, including the answer grid rvMain, uses a two-column GridLayoutManager, so
        // four items lay out as a 2×2 block.
        RecyclerView recyclerView = binding.rvPattern1;
        u();
        GridLayoutManager layoutManager = new GridLayoutManager(u(), 2);
        recyclerView.setLayoutManager(layoutManager);
        binding = (MotionBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        binding.rvPattern1.setAdapter(pattern1Adapter);
        binding = (MotionBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        RecyclerView recyclerView2 = binding.rvPattern2;
        u();
        GridLayoutManager layoutManager2 = new GridLayoutManager(u(), 2);
        recyclerView2.setLayoutManager(layoutManager2);
        binding = (MotionBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        binding.rvPattern2.setAdapter(pattern2Adapter);
        binding = (MotionBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        RecyclerView recyclerView3 = binding.rvPattern3;
        u();
        GridLayoutManager layoutManager3 = new GridLayoutManager(u(), 2);
        recyclerView3.setLayoutManager(layoutManager3);
        binding = (MotionBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        binding.rvPattern3.setAdapter(pattern3Adapter);
        binding = (MotionBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        RecyclerView recyclerView4 = binding.rvPattern4;
        u();
        GridLayoutManager layoutManager4 = new GridLayoutManager(u(), 2);
        recyclerView4.setLayoutManager(layoutManager4);
        binding = (MotionBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        binding.rvPattern4.setAdapter(pattern4Adapter);
        binding = (MotionBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        RecyclerView recyclerView5 = binding.rvMain;
        u();
        GridLayoutManager layoutManager5 = new GridLayoutManager(u(), 2);
        recyclerView5.setLayoutManager(layoutManager5);
        binding = (MotionBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        binding.rvMain.setAdapter(answerAdapter);
        binding = (MotionBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        View llFieldTreeObserver = binding.llField;
        ViewTreeObserver viewTreeObserver = llFieldTreeObserver.getViewTreeObserver();
        // GridLayoutManager sizes are only known after layout, so the field registers a
        // GlobalLayoutCallback that is called on layout passes of its view tree.
        ViewTreeObserver.OnGlobalLayoutListener listener = new GlobalLayoutCallback(4, this);
        viewTreeObserver.addOnGlobalLayoutListener(listener);
    }

    @Override
    public final void setUpObservers() {
        // Observes the shared game view model's notify event with this fragment as lifecycle
        // owner; ViewActionHandler index 7 handles it.
        CoroutineUtils.observe(getGameViewModel().notifyEvent, this, new ViewActionHandler(this, 7));
    }

    public final MainViewModel getGameViewModel() {
        // Shared game view model; every navigation, timer, hint and result event of this exercise
        // is posted to it.
        return (MainViewModel) gameViewModel.getValue();
    }

    /**
     * Builds one pattern of four shapes, each drawn independently, so repeats are allowed and
     * there are 4^4 = 256 possible lists.
     */
    public static ArrayList createPatternList() {
        ArrayList list = new ArrayList();
        list.add(randomPatternItem());
        list.add(randomPatternItem());
        list.add(randomPatternItem());
        list.add(randomPatternItem());
        return list;
    }

    /** The round starter's name (TaskRunnable case 11) for createPatternList. */
    public static ArrayList createItems() {
        return createPatternList();
    }

    /**
     * The round starter's names: list i (1..4) orbits clockwise, or counterclockwise. The list's
     * orbit of the last round is stopped first, so one animator moves each list.
     */
    public final void arrangeList(int i) {
        stopOrbit(i);
        startForwardAnimation(i);
    }

    public final void arrangeListReversed(int i) {
        stopOrbit(i);
        startReverseAnimation(i);
    }

    public final void stopOrbit(int i) {
        // Any index other than 1, 2 or 3 selects grid 4, which matches the default case of both
        // path builders.
        ValueAnimator animator = i == 1 ? pattern1Animator : i == 2 ? pattern2Animator : i == 3 ? pattern3Animator : pattern4Animator;
        if (animator != null) {
            // Both kinds of listener are dropped before cancel, so neither the cancel and end
            // callbacks nor any further frame update of this animator reaches the grid.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    public static PatternItem randomPatternItem() {
        // A result of 0 gives SQUARE, 1 gives CIRCLE, 2 gives X, and any other value gives
        // TRIANGLE.
        int randomInt = fe.d_2.A.f(4);
        return randomInt != 0 ? randomInt != 1 ? randomInt != 2 ? PatternItem.TRIANGLE : PatternItem.X : PatternItem.CIRCLE : PatternItem.SQUARE;
    }

    // A wrong answer flashes the list's background and adds a 2 s penalty.
    public static void handleAnswer(EqualPatternFragment equalpatternfragment, List list) {
        PatternViewModel patternviewmodel;
        // Only a tap made while canAnswer is true is handled, and right and wrong answers both
        // clear it.
        if (equalpatternfragment.canAnswer) {
            equalpatternfragment.canAnswer = false;
            // List equality compares items in order: an answer of SQUARE, CIRCLE, X, TRIANGLE
            // matches a grid holding those four in that order, but not one holding CIRCLE, SQUARE,
            // X, TRIANGLE.
            if (Intrinsics.areEqual(equalpatternfragment.answerAdapter.items, list)) {
                patternviewmodel = (PatternViewModel) equalpatternfragment.patternViewModel.getValue();
                patternviewmodel.audioPlayer.playSound(AudioType.RIGHT);
                ArrayList numbers = equalpatternfragment.items;
                // Adds the round time to items, the same list that openResults later sends in the
                // result record.
                AppUtils.recordTime(System.currentTimeMillis(), equalpatternfragment.startTime, numbers);
                // currentStep counts rounds from 1, so with N = 10 the tenth correct answer opens
                // the results and each earlier one starts the next round.
                if (equalpatternfragment.currentStep == equalpatternfragment.retryCount) {
                    equalpatternfragment.openResults();
                } else {
                    equalpatternfragment.advanceCounter();
                }
                MotionBinding binding = (MotionBinding) equalpatternfragment.binding;
                Intrinsics.checkNotNull(binding);
                View llField = binding.llField;
                Intrinsics.checkNotNullExpressionValue(llField, "binding.llField");
                // Hides the field between rounds; the existing layout size is kept.
                llField.setVisibility(View.INVISIBLE);
                return;
            }
            patternviewmodel = (PatternViewModel) equalpatternfragment.patternViewModel.getValue();
            patternviewmodel.audioPlayer.playSound(AudioType.WRONG);
            RecyclerView recyclerView = equalpatternfragment.recyclerView;
            if (recyclerView != null) {
                recyclerView.setBackgroundResource(R.color.color_flash_wrong);
                // A ClearBackgroundTask is posted on the main looper to run 500 ms later with the
                // same grid, which ends the flash.
                new Handler(Looper.getMainLooper()).postDelayed(new ClearBackgroundTask(0, recyclerView), 500L);
            }
            // The penalty is appended as a separate 2000 ms entry in the times list rather than
            // added to a round's time.
            equalpatternfragment.items.add(Long.valueOf(2000L));
            SingleEventLiveData liveEvent = equalpatternfragment.getGameViewModel().reloadEvent;
            // The hint text joins the localised penalty string with " +2s" and is sent through the
            // reload event.
            AppUtils.showHint(equalpatternfragment.z(R.string.penalty), " +2s", liveEvent);
        }
    }

    public final void openResults() {
        SingleEventLiveData notify = getGameViewModel().shareEvent;
        // The results screen gets the collected times and the EQUAL_PATTERN type through the share
        // event.
        notify.f(new TestRecord(this.items, TestType.EQUAL_PATTERN, null, null, 12));
    }

    public final void startForwardAnimation(int i) {
        Path path = new Path();
        // The orbit's bounding square starts at 0,0 and has side patternSize minus K(Z(), 60);
        // each path is one full circle made of two 180° arcs.
        RectF rect = new RectF(0.0f, 0.0f, this.patternSize - w7.a_2.K(Z(), 60.0f), this.patternSize - w7.a_2.K(Z(), 60.0f));
        // Angles follow Android's convention of 0° at the right with positive sweep going
        // clockwise on screen. Grid 1 starts at the right, 2 at the bottom, 3 at the left and 4
        // (any other index) at the top, so the grids sit a quarter turn apart on one circle.
        switch (i) {
            case 1:
                // The second arc begins where the first ends, so the path joins into one loop with
                // no straight segment.
                path.arcTo(rect, 0.0f, 180.0f);
                path.arcTo(rect, 180.0f, 180.0f);
                break;
            case 2:
                path.arcTo(rect, 90.0f, 180.0f);
                path.arcTo(rect, 270.0f, 180.0f);
                break;
            case 3:
                path.arcTo(rect, 180.0f, 180.0f);
                path.arcTo(rect, 0.0f, 180.0f);
                break;
            default:
                path.arcTo(rect, 270.0f, 180.0f);
                path.arcTo(rect, 90.0f, 180.0f);
                break;
        }
        // forceClosed is false because the loop already ends where it began.
        PathMeasure pathMeasure = new PathMeasure(path, false);
        float[] fArr = new float[2];
        startPathAnimation(pathMeasure, fArr, i);
    }

    /**
     * Mirrors startForwardAnimation with negative sweeps, so each grid starts from the same point
     * but travels counterclockwise; -90° and 270° are the same point.
     */
    public final void startReverseAnimation(int i) {
        Path path = new Path();
        RectF rect = new RectF(0.0f, 0.0f, this.patternSize - w7.a_2.K(Z(), 60.0f), this.patternSize - w7.a_2.K(Z(), 60.0f));
        switch (i) {
            case 1:
                path.arcTo(rect, 0.0f, -180.0f);
                path.arcTo(rect, -180.0f, -180.0f);
                break;
            case 2:
                path.arcTo(rect, 90.0f, -180.0f);
                path.arcTo(rect, -90.0f, -180.0f);
                break;
            case 3:
                path.arcTo(rect, 180.0f, -180.0f);
                path.arcTo(rect, 0.0f, -180.0f);
                break;
            default:
                path.arcTo(rect, 270.0f, -180.0f);
                path.arcTo(rect, 90.0f, -180.0f);
                break;
        }
        PathMeasure pathMeasure = new PathMeasure(path, false);
        float[] fArr = new float[2];
        startPathAnimation(pathMeasure, fArr, i);
    }

    public final void startPathAnimation(PathMeasure pathMeasure, float[] fArr, int i) {
        // The animated value is a distance along the path, from 0 to its full length. For example,
        // a 600-pixel square gives a circle of about 1885 pixels, so with the linear interpolator
        // a grid moves about 236 pixels per second.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, pathMeasure.getLength());
        // PathMotionUpdater receives the measure, a two-float array created for this orbit, the
        // grid index, this fragment and the animator itself.
        PathMotionUpdater updateListener = new PathMotionUpdater(pathMeasure, fArr, i, this, ofFloat);
        ofFloat.addUpdateListener(updateListener);
        ofFloat.setDuration(8000L);
        // Repeat mode 1 is RESTART and count -1 is INFINITE, so the orbit loops every 8 s from its
        // start point until it is cancelled.
        ofFloat.setRepeatMode(1);
        ofFloat.setRepeatCount(-1);
        ofFloat.setInterpolator(new LinearInterpolator());
        ofFloat.start();
    }

    public final void advanceCounter() {
        // Called by the start button and after each correct answer that is not the last; for
        // example, from currentStep 2 with N = 10 the counter becomes "3/10" and the next round is
        // scheduled.
        this.currentStep++;
        MotionBinding binding = (MotionBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        AppCompatTextView tvCounter = binding.tvCounter;
        String progress = Joiner.join(this.currentStep, "/", this.retryCount);
        tvCounter.setText(progress);
        scheduleDialog(new TaskRunnable(this, 11));
    }
}
