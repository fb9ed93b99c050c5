/*
 * Runs a six-dot reaction test over several trials and reports the per-trial averages. setUpViews
 * wires the controls to DotTouchHandler instances and reads the trial count from settings. The
 * start button calls resetDots, which clears all six dots, advances the step counter, cancels any
 * pending DotFlashTask, and hands a TaskRunnable to the base class. A DotFlashTask lights and arms
 * one dot, and a tap on an armed dot stores its reaction time. When the last of the six times is
 * stored, finishTrial appends their average to items and either starts the next trial or posts the
 * results. The per-dot fields are public because DotFlashTask and DotTouchHandler read and write
 * them directly.
 */
package game.reaction2;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.billing.DebouncedTouchListener;
import app.binding.sixdots.ReactionBinding;
import app.main.MainViewModel;
import app.prefs.PreferencesModel;
import app.sidesheet.ViewExtensions;
import app.tasks.OwnerProvider;
import app.tasks.TaskRunnable;
import app.tasks.ViewModelInitializer;
import app.ui.common.BaseCountdownFragment;
import app.ui.common.BaseViewModel;
import app.game2.TestRecord;
import app.util.AppUtils;
import app.text.Joiner;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.repository.audio.AudioRepository.AudioType;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class ReactionTestFragment extends BaseCountdownFragment<ReactionViewModel, MainViewModel, ReactionBinding> {
    public static final int INITIAL_STATE = 0;
    /**
     * May stay null; cancelDotHandlers skips a null handler, so it is safe to call before any
     * handler is set.
     */
    public Handler dot1Handler;
    /**
     * One task instance per dot, created once, so Handler.removeCallbacks can find and remove this
     * exact runnable.
     */
    public final DotFlashTask dot1Flash = new DotFlashTask(this, 0);
    public Handler dot2Handler;
    public final DotFlashTask dot2Flash = new DotFlashTask(this, 1);
    public Handler dot3Handler;
    public final DotFlashTask dot3Flash = new DotFlashTask(this, 2);
    public Handler dot4Handler;
    public final DotFlashTask dot4Flash = new DotFlashTask(this, 3);
    public Handler dot5Handler;
    public final DotFlashTask dot5Flash = new DotFlashTask(this, 4);
    public Handler dot6Handler;
    public final DotFlashTask dot6Flash = new DotFlashTask(this, 5);
    /**
     * For each dot, StartTime is set when the dot lights, Armed means it is lit and waits for a
     * tap, and ReactionTime is the measured delay in ms, where 0 means not yet tapped.
     */
    public long dot1ReactionTime;
    public long dot1StartTime;
    public boolean dot1Armed;
    public long dot2ReactionTime;
    public long dot2StartTime;
    public boolean dot2Armed;
    public long dot3ReactionTime;
    public long dot3StartTime;
    public boolean dot3Armed;
    public long dot4ReactionTime;
    public long dot4StartTime;
    public boolean dot4Armed;
    public long dot5ReactionTime;
    public long dot5StartTime;
    public boolean dot5Armed;
    public long dot6ReactionTime;
    public long dot6StartTime;
    public boolean dot6Armed;
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access should come from a single
     * thread.
     */
    public final Lazy reactionViewModel = ViewExtensions.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, new OwnerProvider(29, this), 29));
    /**
     * The activity-level view model that receives back, purchase and share events.
     */
    public final Lazy mainViewModel = ViewExtensions.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, new OwnerProvider(28, this), 28));

    /**
     * Once all six dots have been tapped, records their average reaction time
     * and moves on to the next round or to the results.
     */
    public static final void finishTrial(ReactionTestFragment fragment) {
        long timeTab = fragment.dot1ReactionTime;
        // The nested checks stop at the first zero time, so this method returns with no effect
        // while any dot is still untapped.
        if (timeTab != 0) {
            long j = fragment.dot2ReactionTime;
            if (j != 0) {
                long j2 = fragment.dot3ReactionTime;
                if (j2 != 0) {
                    long j3 = fragment.dot4ReactionTime;
                    if (j3 != 0) {
                        long j4 = fragment.dot5ReactionTime;
                        if (j4 != 0) {
                            long j5 = fragment.dot6ReactionTime;
                            if (j5 != 0) {
                                // Integer division truncates: times of 300, 320, 280, 310, 290 and
                                // 301 sum to 1801 and store 300.
                                fragment.items.add(Long.valueOf((timeTab + j + j2 + j3 + j4 + j5) / 6));
                                ((ReactionViewModel) fragment.reactionViewModel.getValue()).audioRepository.playSound(AudioType.RIGHT);
                                // resetDots raises currentStep to 1 for the first trial, so with
                                // retryCount 5 the fifth completed trial shows the results and the
                                // first four start a new trial.
                                if (fragment.currentStep == fragment.retryCount) {
                                    fragment.showResults();
                                } else {
                                    fragment.resetDots();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Removes pending flash tasks so that none runs against this fragment after destruction.
        super.onDestroy();
        cancelDotHandlers();
    }

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated with no parent and is not attached, so the base class decides
        // where the root goes.
        View root = getLayoutInflater().inflate(R.layout.fragment_six_dots, null, false);
        // i always holds the ID of the view being looked up, so the exception below names the
        // first required view that is missing.
        int i = R.id.dot1;
        ImageView dot1 = (ImageView) ViewBindings.findChildViewById(root, R.id.dot1);
        if (dot1 != null) {
            i = R.id.dot2;
            ImageView dot2 = (ImageView) ViewBindings.findChildViewById(root, R.id.dot2);
            if (dot2 != null) {
                i = R.id.dot3;
                ImageView dot3 = (ImageView) ViewBindings.findChildViewById(root, R.id.dot3);
                if (dot3 != null) {
                    i = R.id.dot4;
                    ImageView dot4 = (ImageView) ViewBindings.findChildViewById(root, R.id.dot4);
                    if (dot4 != null) {
                        i = R.id.dot5;
                        ImageView dot5 = (ImageView) ViewBindings.findChildViewById(root, R.id.dot5);
                        if (dot5 != null) {
                            i = R.id.dot6;
                            ImageView dot6 = (ImageView) ViewBindings.findChildViewById(root, R.id.dot6);
                            if (dot6 != null) {
                                i = R.id.flFrame;
                                FrameLayout flFrame = (FrameLayout) ViewBindings.findChildViewById(root, R.id.flFrame);
                                if (flFrame != null) {
                                    i = R.id.ivBack;
                                    AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ivBack);
                                    if (ivBack != null) {
                                        i = R.id.ivReload;
                                        AppCompatImageView ivReload = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ivReload);
                                        if (ivReload != null) {
                                            i = R.id.llDots;
                                            LinearLayout llDots = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llDots);
                                            if (llDots != null) {
                                                i = R.id.tvCounter;
                                                AppCompatTextView tvCounter = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvCounter);
                                                if (tvCounter != null) {
                                                    i = R.id.tvDescr;
                                                    AppCompatTextView tvDescr = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvDescr);
                                                    if (tvDescr != null) {
                                                        i = R.id.tvStart;
                                                        AppCompatTextView tvStart = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvStart);
                                                        if (tvStart != null) {
                                                            // The root is cast to LinearLayout, so the layout's
                                                            // top element must be one, or this throws
                                                            // ClassCastException.
                                                            return new ReactionBinding((LinearLayout) root, dot1, dot2, dot3, dot4, dot5, dot6, flFrame, ivBack, ivReload, llDots, tvCounter, tvDescr, tvStart);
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
        // Reached only when a lookup returns null; the message includes the resource name of that
        // ID.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Forces the lazy ReactionViewModel, creating it on the first call.
        return (ReactionViewModel) this.reactionViewModel.getValue();
    }

    @Override
    public final void setUpViews() {
        // The step counter starts at 0, and the first resetDots, from the start button, raises it
        // to 1.
        currentStep = 0;
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        AppCompatImageView ivBack = ((ReactionBinding) viewBinding).ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "binding.ivBack");
        ViewExtensions.setDebouncedClickListener(ivBack, new DotTouchHandler(this, 0));
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        AppCompatImageView ivReload = ((ReactionBinding) viewBinding2).ivReload;
        Intrinsics.checkNotNullExpressionValue(ivReload, "binding.ivReload");
        ViewExtensions.setDebouncedClickListener(ivReload, new DotTouchHandler(this, 1));
        // The number of trials comes from settings, and finishTrial compares currentStep against
        // it to decide when to show results.
        retryCount = ((PreferencesModel) ((ReactionViewModel) this.reactionViewModel.getValue()).getSettings()).getTasksNumberLarge();
        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        ReactionBinding reactionBinding = (ReactionBinding) viewBinding3;
        // The counter shows trial 1 of retryCount before any trial runs, matching the value
        // resetDots will write when it raises currentStep to 1.
        String counterText = AppUtils.prefixed("1/", retryCount);
        reactionBinding.tvCounter.setText(counterText);
        ViewBinding viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        View dot1 = ((ReactionBinding) viewBinding4).dot1;
        Intrinsics.checkNotNullExpressionValue(dot1, "binding.dot1");
        DotTouchHandler dot1Touch = new DotTouchHandler(this, 2);
        // Dots get a touch listener that wraps the handler, unlike the buttons, which use the
        // debounced click helper.
        dot1.setOnTouchListener(new DebouncedTouchListener(dot1Touch));
        ViewBinding viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        View dot2 = ((ReactionBinding) viewBinding5).dot2;
        Intrinsics.checkNotNullExpressionValue(dot2, "binding.dot2");
        DotTouchHandler dot2Touch = new DotTouchHandler(this, 3);
        dot2.setOnTouchListener(new DebouncedTouchListener(dot2Touch));
        ViewBinding viewBinding6 = this.binding;
        Intrinsics.checkNotNull(viewBinding6);
        View dot3 = ((ReactionBinding) viewBinding6).dot3;
        Intrinsics.checkNotNullExpressionValue(dot3, "binding.dot3");
        DotTouchHandler dot3Touch = new DotTouchHandler(this, 4);
        dot3.setOnTouchListener(new DebouncedTouchListener(dot3Touch));
        ViewBinding viewBinding7 = this.binding;
        Intrinsics.checkNotNull(viewBinding7);
        View dot4 = ((ReactionBinding) viewBinding7).dot4;
        Intrinsics.checkNotNullExpressionValue(dot4, "binding.dot4");
        DotTouchHandler dot4Touch = new DotTouchHandler(this, 5);
        dot4.setOnTouchListener(new DebouncedTouchListener(dot4Touch));
        ViewBinding viewBinding8 = this.binding;
        Intrinsics.checkNotNull(viewBinding8);
        View dot5 = ((ReactionBinding) viewBinding8).dot5;
        Intrinsics.checkNotNullExpressionValue(dot5, "binding.dot5");
        DotTouchHandler dot5Touch = new DotTouchHandler(this, 6);
        dot5.setOnTouchListener(new DebouncedTouchListener(dot5Touch));
        ViewBinding viewBinding9 = this.binding;
        Intrinsics.checkNotNull(viewBinding9);
        View dot6 = ((ReactionBinding) viewBinding9).dot6;
        Intrinsics.checkNotNullExpressionValue(dot6, "binding.dot6");
        DotTouchHandler dot6Touch = new DotTouchHandler(this, 7);
        dot6.setOnTouchListener(new DebouncedTouchListener(dot6Touch));
        ViewBinding viewBinding10 = this.binding;
        Intrinsics.checkNotNull(viewBinding10);
        AppCompatTextView tvStart = ((ReactionBinding) viewBinding10).tvStart;
        Intrinsics.checkNotNullExpressionValue(tvStart, "binding.tvStart");
        // Action 8 reaches the default branch of DotTouchHandler.handle and starts the test.
        ViewExtensions.setDebouncedClickListener(tvStart, new DotTouchHandler(this, 8));
    }

    @Override
    public final void setUpObservers() {
    }

    /**
     * Removes only the six flash tasks; other callbacks posted to the same handlers are left in
     * place.
     */
    public final void cancelDotHandlers() {
        Handler handler = this.dot1Handler;
        if (handler != null) {
            handler.removeCallbacks(this.dot1Flash);
        }
        Handler handler2 = this.dot2Handler;
        if (handler2 != null) {
            handler2.removeCallbacks(this.dot2Flash);
        }
        Handler handler3 = this.dot3Handler;
        if (handler3 != null) {
            handler3.removeCallbacks(this.dot3Flash);
        }
        Handler handler4 = this.dot4Handler;
        if (handler4 != null) {
            handler4.removeCallbacks(this.dot4Flash);
        }
        Handler handler5 = this.dot5Handler;
        if (handler5 != null) {
            handler5.removeCallbacks(this.dot5Flash);
        }
        Handler handler6 = this.dot6Handler;
        if (handler6 != null) {
            handler6.removeCallbacks(this.dot6Flash);
        }
    }

    public final void showResults() {
        ((MainViewModel) this.mainViewModel.getValue()).shareEvent.post(new TestRecord(items, TestType.SIX_DOTS, null, null, 12));
    }

    public final void resetDots() {
        // Zeroing every time matters because finishTrial treats zero as not yet tapped; clearing
        // the flags makes taps ignored until a dot is lit again.
        this.dot1ReactionTime = 0;
        this.dot1Armed = false;
        this.dot2ReactionTime = 0;
        this.dot2Armed = false;
        this.dot3ReactionTime = 0;
        this.dot3Armed = false;
        this.dot4ReactionTime = 0;
        this.dot4Armed = false;
        this.dot5ReactionTime = 0;
        this.dot5Armed = false;
        this.dot6ReactionTime = 0;
        this.dot6Armed = false;
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((ReactionBinding) viewBinding).dot1.setImageResource(R.drawable.ic_aim_dot);
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((ReactionBinding) viewBinding2).dot2.setImageResource(R.drawable.ic_aim_dot);
        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        ((ReactionBinding) viewBinding3).dot3.setImageResource(R.drawable.ic_aim_dot);
        ViewBinding viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        ((ReactionBinding) viewBinding4).dot4.setImageResource(R.drawable.ic_aim_dot);
        ViewBinding viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        ((ReactionBinding) viewBinding5).dot5.setImageResource(R.drawable.ic_aim_dot);
        ViewBinding viewBinding6 = this.binding;
        Intrinsics.checkNotNull(viewBinding6);
        ((ReactionBinding) viewBinding6).dot6.setImageResource(R.drawable.ic_aim_dot);
        ViewBinding viewBinding7 = this.binding;
        Intrinsics.checkNotNull(viewBinding7);
        ((ReactionBinding) viewBinding7).llDots.setVisibility(View.VISIBLE);
        // Increment before writing the counter, so the first trial shows 1/N and the Nth shows
        // N/N.
        currentStep++;
        ViewBinding viewBinding8 = this.binding;
        Intrinsics.checkNotNull(viewBinding8);
        ReactionBinding reactionBinding = (ReactionBinding) viewBinding8;
        String counterText = Joiner.format(currentStep, "/", retryCount);
        reactionBinding.tvCounter.setText(counterText);
        // Cancel before scheduling, so a flash left from the previous trial cannot light or arm a
        // dot in the new one.
        cancelDotHandlers();
        // Task 14 is handed to the base class's scheduleDialog as the last step of preparing the
        // trial.
        scheduleDialog(new TaskRunnable(this, 14));
    }
}
