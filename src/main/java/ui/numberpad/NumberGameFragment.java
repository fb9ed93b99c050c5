/*
 * Runs a timed keypad game in which the player types a target number while two numbers animate on
 * screen. setUpViews resets currentStep, reads the round count into retryCount, and wires back,
 * reload, start and the ten digit keys to NumberClickListener ids. The start key calls nextRound,
 * which bumps currentStep, updates the counter and schedules the round task. Each digit press runs
 * onNumberPressed, which judges inputBuffer against targetNumber and either records the time or
 * adds a 3000 ms penalty to items. After the last round, finishTest posts items as a TestRecord.
 * currentStep, retryCount, startTime and items are inherited and shared by all these steps.
 */
package ui.numberpad;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.d_2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.animation.AnimationUpdateListener;
import app.binding.movingnumbers.NumberGameBinding;
import app.billing.SingleEventLiveData;
import app.game2.TestRecord;
import app.main.MainViewModel;
import app.prefs.PreferencesModel;
import app.tasks.OwnerProvider;
import app.tasks.TaskRunnable;
import app.tasks.ViewModelInitializer;
import app.text.Joiner;
import app.ui.common.BaseCountdownFragment;
import app.ui.common.BaseViewModel;
import app.sidesheet.ViewExtensions;
import app.util.AppUtils;
import app.util.CoroutineUtils;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.repository.audio.AudioRepository.AudioType;

import popup.PopupLayoutListener;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class NumberGameFragment extends BaseCountdownFragment<GameViewModel, MainViewModel, NumberGameBinding> {

    public static final int INITIAL_INDEX = 0;

    /**
     * The value the typed digits must equal. A target of 0 to 9 is judged on a single key; 10 and
     * above is judged on the two-character inputBuffer.
     */
    public int targetNumber;

    public ValueAnimator primaryAnimator;

    public ValueAnimator secondaryAnimator;

    public final Lazy gameViewModelLazy;

    public final Lazy mainViewModelLazy;

    /**
     * Digits typed in the round, kept as a string. onNumberPressed appends one character per
     * press, so pressing 4 then 7 gives "47".
     */
    public String inputBuffer = "";

    public int timeLimitMillis = 2000;

    /**
     * How far each number moves in a round (the first to the right, the second to the left); set by
     * PopupLayoutListener kind 5 once flNumbers is laid out.
     */
    public int animationOffset;

    public NumberGameFragment() {
        OwnerProvider ownerProvider = new OwnerProvider(3, this);
        // Both view models are created on the first getValue call with no synchronisation, so they
        // must only be reached from one thread, the main thread that runs lifecycle callbacks and
        // clicks.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.gameViewModelLazy = ViewExtensions.lazy(mode, new ViewModelInitializer(this, ownerProvider, 3));
        this.mainViewModelLazy = ViewExtensions.lazy(mode, new ViewModelInitializer(this, new OwnerProvider(2, this), 2));
    }

    /**
     * Called by NumberClickListener for each digit key. Every press first posts 15L to scoreEvent,
     * then appends the digit and judges it. A correct answer plays RIGHT, records the time and
     * moves on; a wrong one plays WRONG and adds a penalty.
     */
    public static final void onNumberPressed(NumberGameFragment fragment, int digit) {
        fragment.getMainViewModel().scoreEvent.post(15L);
        fragment.inputBuffer += digit;
        // Two-digit targets wait for the second digit before being judged
        if ((fragment.targetNumber <= 9 || fragment.inputBuffer.length() != 2 || Integer.parseInt(fragment.inputBuffer) == fragment.targetNumber) && (fragment.targetNumber >= 10 || digit == fragment.targetNumber)) {
            // A two-digit target still missing its second key arrives here with no verdict, so the
            // press returns silently. A buffer of three or more characters lands here too.
            if (fragment.targetNumber <= 9 || fragment.inputBuffer.length() != 2 || Integer.parseInt(fragment.inputBuffer) != fragment.targetNumber) {
                if (fragment.targetNumber >= 10 || digit != fragment.targetNumber) {
                    return;
                }
            }
            ((GameViewModel) fragment.gameViewModelLazy.getValue()).audioPlayer.playSound(AudioType.RIGHT);
            // Only a correct answer records a time, and it is measured against the inherited
            // startTime.
            AppUtils.recordTime(System.currentTimeMillis(), fragment.startTime, fragment.items);
            // currentStep counts from 1 after the first start press. So with retryCount 10, the
            // tenth correct answer finishes the test instead of starting an eleventh round.
            if (fragment.currentStep != fragment.retryCount) {
                fragment.nextRound();
            } else {
                fragment.finishTest();
            }
        } else {
            ((GameViewModel) fragment.gameViewModelLazy.getValue()).audioPlayer.playSound(AudioType.WRONG);
            // The penalty is 3000 ms, matching the " +3s" text. No new round is scheduled on this
            // path.
            fragment.items.add(3000L);
            SingleEventLiveData penaltyEvent = fragment.getMainViewModel().reloadEvent;
            AppUtils.postConcat(fragment.getString(R.string.penalty), " +3s", penaltyEvent);
        }
    }

    /**
     * Animates a float from 1.0 to toValue linearly over 1650 ms after the given delay.
     * AnimationUpdateListener kind 1 receives each update together with view, and d_2 kind 9
     * receives the animator's lifecycle callbacks. The animator is returned unstarted, so the
     * caller must start it.
     */
    public static ValueAnimator createAnimator(TextView view, long delay, float toValue) {
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, toValue);
        animator.addUpdateListener(new AnimationUpdateListener(1, view));
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(1650L);
        animator.setStartDelay(delay);
        animator.addListener(new d_2(9, view));
        return animator;
    }

    /** The name the round starter (tasks.Task case 1) uses for createAnimator. */
    public static ValueAnimator createFadeAnimator(TextView view, long delay, float toValue) {
        return createAnimator(view, delay, toValue);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflates fragment_moving_numbers without attaching it, then looks up each required child
        // in turn. id always holds the id currently being looked up, so the thrown exception names
        // the first missing view. tvDescription must exist but is not passed to the binding.
        View view = getLayoutInflater().inflate(R.layout.fragment_moving_numbers, null, false);
        int id = R.id.flNumbers;
        FrameLayout flNumbers = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flNumbers);
        if (flNumbers != null) {
            id = R.id.ivBack;
            AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
            if (ivBack != null) {
                id = R.id.ivReload;
                AppCompatImageView ivReload = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivReload);
                if (ivReload != null) {
                    id = R.id.llField;
                    LinearLayout llField = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llField);
                    if (llField != null) {
                        id = R.id.tvCounter;
                        AppCompatTextView tvCounter = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvCounter);
                        if (tvCounter != null) {
                            id = R.id.tvDescription;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvDescription) != null) {
                                id = R.id.tvEight;
                                TextView tvEight = (TextView) ViewBindings.findChildViewById(view, R.id.tvEight);
                                if (tvEight != null) {
                                    id = R.id.tvFive;
                                    TextView tvFive = (TextView) ViewBindings.findChildViewById(view, R.id.tvFive);
                                    if (tvFive != null) {
                                        id = R.id.tvFour;
                                        TextView tvFour = (TextView) ViewBindings.findChildViewById(view, R.id.tvFour);
                                        if (tvFour != null) {
                                            id = R.id.tvNine;
                                            TextView tvNine = (TextView) ViewBindings.findChildViewById(view, R.id.tvNine);
                                            if (tvNine != null) {
                                                id = R.id.tvNumber1;
                                                TextView tvNumber1 = (TextView) ViewBindings.findChildViewById(view, R.id.tvNumber1);
                                                if (tvNumber1 != null) {
                                                    id = R.id.tvNumber2;
                                                    TextView tvNumber2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvNumber2);
                                                    if (tvNumber2 != null) {
                                                        id = R.id.tvOne;
                                                        TextView tvOne = (TextView) ViewBindings.findChildViewById(view, R.id.tvOne);
                                                        if (tvOne != null) {
                                                            id = R.id.tvSeven;
                                                            TextView tvSeven = (TextView) ViewBindings.findChildViewById(view, R.id.tvSeven);
                                                            if (tvSeven != null) {
                                                                id = R.id.tvSix;
                                                                TextView tvSix = (TextView) ViewBindings.findChildViewById(view, R.id.tvSix);
                                                                if (tvSix != null) {
                                                                    id = R.id.tvStart;
                                                                    AppCompatTextView tvStart = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvStart);
                                                                    if (tvStart != null) {
                                                                        id = R.id.tvThree;
                                                                        TextView tvThree = (TextView) ViewBindings.findChildViewById(view, R.id.tvThree);
                                                                        if (tvThree != null) {
                                                                            id = R.id.tvTwo;
                                                                            TextView tvTwo = (TextView) ViewBindings.findChildViewById(view, R.id.tvTwo);
                                                                            if (tvTwo != null) {
                                                                                id = R.id.tvZero;
                                                                                TextView tvZero = (TextView) ViewBindings.findChildViewById(view, R.id.tvZero);
                                                                                if (tvZero != null) {
                                                                                    // The root is cast to LinearLayout, so the layout's
                                                                                    // top element must be one.
                                                                                    return new NumberGameBinding((LinearLayout) view, flNumbers,
                                                                                            ivBack, ivReload, llField, tvCounter, tvEight,
                                                                                            tvFive, tvFour, tvNine, tvNumber1, tvNumber2,
                                                                                            tvOne, tvSeven, tvSix, tvStart, tvThree,
                                                                                            tvTwo, tvZero);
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
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (GameViewModel) this.gameViewModelLazy.getValue();
    }

    @Override
    public final void setUpViews() {
        // Resetting to 0 lets the first nextRound call make it 1.
        this.currentStep = 0;
        NumberGameBinding binding = (NumberGameBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        AppCompatImageView appCompatImageView = binding.ivBack;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivBack");
        ViewExtensions.setOnClick(appCompatImageView, new NumberClickListener(this, 4));
        NumberGameBinding binding2 = (NumberGameBinding) this.binding;
        Intrinsics.checkNotNull(binding2);
        AppCompatImageView appCompatImageView2 = binding2.ivReload;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.ivReload");
        ViewExtensions.setOnClick(appCompatImageView2, new NumberClickListener(this, 5));
        // retryCount, the number of rounds, comes from the getTasksNumberLarge setting. It is the
        // value onNumberPressed compares currentStep against.
        this.retryCount = ((PreferencesModel) ((GameViewModel) this.gameViewModelLazy.getValue()).getSettings()).getTasksNumberLarge();
        NumberGameBinding binding3 = (NumberGameBinding) this.binding;
        Intrinsics.checkNotNull(binding3);
        binding3.tvCounter.setText(AppUtils.formatCounter("1/", this.retryCount));
        NumberGameBinding binding4 = (NumberGameBinding) this.binding;
        Intrinsics.checkNotNull(binding4);
        AppCompatTextView appCompatTextView = binding4.tvStart;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.tvStart");
        ViewExtensions.setOnClick(appCompatTextView, new NumberClickListener(this, 6));

        // Digit keys use setOnTap, while back, reload and start use setOnClick. Listener ids 7 to
        // 12 map to digits 1 to 6, and ids 0 to 3 map to 7, 8, 9 and 0.
        NumberGameBinding binding5 = (NumberGameBinding) this.binding;
        Intrinsics.checkNotNull(binding5);
        TextView textView = binding5.tvOne;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvOne");
        ViewExtensions.setOnTap(textView, new NumberClickListener(this, 7));
        NumberGameBinding binding6 = (NumberGameBinding) this.binding;
        Intrinsics.checkNotNull(binding6);
        TextView textView2 = binding6.tvTwo;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvTwo");
        ViewExtensions.setOnTap(textView2, new NumberClickListener(this, 8));
        NumberGameBinding binding7 = (NumberGameBinding) this.binding;
        Intrinsics.checkNotNull(binding7);
        TextView textView3 = binding7.tvThree;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvThree");
        ViewExtensions.setOnTap(textView3, new NumberClickListener(this, 9));
        NumberGameBinding binding8 = (NumberGameBinding) this.binding;
        Intrinsics.checkNotNull(binding8);
        TextView textView4 = binding8.tvFour;
        Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvFour");
        ViewExtensions.setOnTap(textView4, new NumberClickListener(this, 10));
        NumberGameBinding binding9 = (NumberGameBinding) this.binding;
        Intrinsics.checkNotNull(binding9);
        TextView textView5 = binding9.tvFive;
        Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvFive");
        ViewExtensions.setOnTap(textView5, new NumberClickListener(this, 11));
        NumberGameBinding binding10 = (NumberGameBinding) this.binding;
        Intrinsics.checkNotNull(binding10);
        TextView textView6 = binding10.tvSix;
        Intrinsics.checkNotNullExpressionValue(textView6, "binding.tvSix");
        ViewExtensions.setOnTap(textView6, new NumberClickListener(this, 12));
        NumberGameBinding binding11 = (NumberGameBinding) this.binding;
        Intrinsics.checkNotNull(binding11);
        TextView textView7 = binding11.tvSeven;
        Intrinsics.checkNotNullExpressionValue(textView7, "binding.tvSeven");
        ViewExtensions.setOnTap(textView7, new NumberClickListener(this, 0));
        NumberGameBinding binding12 = (NumberGameBinding) this.binding;
        Intrinsics.checkNotNull(binding12);
        TextView textView8 = binding12.tvEight;
        Intrinsics.checkNotNullExpressionValue(textView8, "binding.tvEight");
        ViewExtensions.setOnTap(textView8, new NumberClickListener(this, 1));
        NumberGameBinding binding13 = (NumberGameBinding) this.binding;
        Intrinsics.checkNotNull(binding13);
        TextView textView9 = binding13.tvNine;
        Intrinsics.checkNotNullExpressionValue(textView9, "binding.tvNine");
        ViewExtensions.setOnTap(textView9, new NumberClickListener(this, 2));
        NumberGameBinding binding14 = (NumberGameBinding) this.binding;
        Intrinsics.checkNotNull(binding14);
        TextView textView10 = binding14.tvZero;
        Intrinsics.checkNotNullExpressionValue(textView10, "binding.tvZero");
        ViewExtensions.setOnTap(textView10, new NumberClickListener(this, 3));
        NumberGameBinding binding15 = (NumberGameBinding) this.binding;
        Intrinsics.checkNotNull(binding15);
        binding15.root.getViewTreeObserver().addOnGlobalLayoutListener(new PopupLayoutListener(5, this));

    }

    /**
     * Advances the round, then schedules its start through the inherited scheduleDialog with
     * TaskRunnable kind 1. The counter is updated first from currentStep, "/" and retryCount, so
     * the third of ten rounds is built from 3, "/" and 10.
     */
    public final void nextRound() {
        this.currentStep++;
        NumberGameBinding binding = (NumberGameBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        binding.tvCounter.setText(Joiner.join(this.currentStep, "/", this.retryCount));
        scheduleDialog(new TaskRunnable(this, 1));
    }

    /**
     * Resolved lazily. Every event this screen posts or observes (score, penalty, back, purchase,
     * share, notify) goes through this view model.
     */
    public final MainViewModel getMainViewModel() {
        return (MainViewModel) this.mainViewModelLazy.getValue();
    }

    /**
     * Posts items, holding what recordTime stored for correct answers plus a 3000 entry for each
     * wrong press, to shareEvent under TestType.MOVING_NUMBERS.
     */
    public final void finishTest() {
        getMainViewModel().shareEvent.post(new TestRecord(this.items, TestType.MOVING_NUMBERS, null, null, 12));
    }

    @Override
    public final void setUpObservers() {
        // NumberClickListener id 13 receives each notifyEvent value as a Boolean and then
        // registers a further observer through ViewExtensions.observeEvent.
        CoroutineUtils.observe(getMainViewModel().notifyEvent, this, new NumberClickListener(this, 13));
    }
}
