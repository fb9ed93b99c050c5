/*
 * Runs the swipe reaction exercise: each round shows a randomly chosen direction in tvSide, and
 * the player flings the frame that way. Touches on flFrame pass through onTouch to a
 * GestureDetector whose SwipeGestureAdapter (kind 0) routes flings to SwipeGestureListener. The
 * listener checks each fling against currentDirection, records entries in items and calls
 * nextRound or postResult. setUpViews must run before rounds begin, since it resets currentStep,
 * reads retryCount and creates the detector. currentStep, currentDirection and isReady are shared
 * between this class and the gesture listener.
 */
package ui.swipe;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.ReactionSwipeBinding;

import app.game2.TestRecord;

import app.main.MainViewModel;

import app.prefs.PreferencesModel;

import app.reaction.slices.FragmentOwnerProvider;
import app.reaction.slices.LazyBody;

import app.sidesheet.ViewExtensions;

import app.ui.common.BaseCountdownFragment;
import app.ui.common.BaseViewModel;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.ui.exercises.swipe.Direction;

import coroutines.CoroutineUtils;

import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;
import qe.k_2;

import rounds.RoundTask;

import strings.Joiner;

import kotlin.Lazy;

import util.AppUtils;

public final class SwipeFragment extends BaseCountdownFragment<SwipeViewModel, MainViewModel, ReactionSwipeBinding> implements View.OnTouchListener {

    public static final int INITIAL_LEVEL = 0;

    /**
     * Both lazies use LazyThreadSafetyMode.NONE, so they are read without locking and belong to
     * the UI thread.
     */
    public final Lazy viewModel = ViewExtensions.lazy(LazyThreadSafetyMode.NONE, new LazyBody(this, new FragmentOwnerProvider(7, this), 7));

    public final Lazy sharedViewModel = ViewExtensions.lazy(LazyThreadSafetyMode.NONE, new LazyBody(this, new FragmentOwnerProvider(6, this), 6));
    /**
     * Created in setUpViews; until then onTouch consumes touches without detecting anything.
     */
    public GestureDetector gestureDetector;
    /**
     * The direction the current round expects. It is null before the first round, so the first
     * nextRound never rerolls.
     */
    public Direction currentDirection;
    /**
     * onFling acts only while this is false and sets it to true on entry, so each time the flag is
     * cleared, exactly one fling is admitted.
     */
    public boolean isReady = true;

    @Override
    public final BaseViewModel getViewModel() {
        return (SwipeViewModel) this.viewModel.getValue();
    }

    @Override
    public final r1.a_2 createBinding() {
        View view = v().inflate(R.layout.fragment_swipe, null, false);
        // id tracks the view being looked up, so the exception below names the first missing one.
        int id = R.id.flFrame;
        FrameLayout flFrame = (FrameLayout) k_2.j(view, R.id.flFrame);
        if (flFrame != null) {
            id = R.id.ivBack;
            AppCompatImageView ivBack = (AppCompatImageView) k_2.j(view, R.id.ivBack);
            if (ivBack != null) {
                id = R.id.ivReload;
                AppCompatImageView ivReload = (AppCompatImageView) k_2.j(view, R.id.ivReload);
                if (ivReload != null) {
                    id = R.id.tvCounter;
                    AppCompatTextView tvCounter = (AppCompatTextView) k_2.j(view, R.id.tvCounter);
                    if (tvCounter != null) {
                        id = R.id.tvDescr;
                        AppCompatTextView tvDescr = (AppCompatTextView) k_2.j(view, R.id.tvDescr);
                        if (tvDescr != null) {
                            id = R.id.tvSide;
                            AppCompatTextView tvSide = (AppCompatTextView) k_2.j(view, R.id.tvSide);
                            if (tvSide != null) {
                                id = R.id.tvStart;
                                AppCompatTextView tvStart = (AppCompatTextView) k_2.j(view, R.id.tvStart);
                                if (tvStart != null) {
                                    return new ReactionSwipeBinding((LinearLayout) view, flFrame, ivBack, ivReload, tvCounter, tvDescr, tvSide, tvStart);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view lookup returned null.
        String string = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    @Override
    public final void setUpViews() {
        // Reset so that the first nextRound advances to step 1.
        this.currentStep = 0;
        r1.a_2 backBinding = this.binding;
        Intrinsics.checkNotNull(backBinding);
        AppCompatImageView appCompatImageView = ((ReactionSwipeBinding) backBinding).ivBack;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivBack");
        ViewExtensions.setOnClick(appCompatImageView, new SwipeClickListener(this, 0));
        r1.a_2 reloadBinding = this.binding;
        Intrinsics.checkNotNull(reloadBinding);
        AppCompatImageView reloadView = ((ReactionSwipeBinding) reloadBinding).ivReload;
        Intrinsics.checkNotNullExpressionValue(reloadView, "binding.ivReload");
        ViewExtensions.setOnClick(reloadView, new SwipeClickListener(this, 1));
        PreferencesModel settings = (PreferencesModel) ((SwipeViewModel) this.viewModel.getValue()).getSettings();
        this.retryCount = settings.getTasksNumberLarge();
        r1.a_2 counterBinding = this.binding;
        Intrinsics.checkNotNull(counterBinding);
        ((ReactionSwipeBinding) counterBinding).tvCounter.setText(AppUtils.concat("1/", this.retryCount));
        // Kind 0 makes SwipeGestureListener.onFling treat the fragment as this SwipeFragment.
        this.gestureDetector = new GestureDetector(Z(), new SwipeGestureAdapter(this, 0));
        r1.a_2 frameBinding = this.binding;
        Intrinsics.checkNotNull(frameBinding);
        ((ReactionSwipeBinding) frameBinding).flFrame.setOnTouchListener(this);
        r1.a_2 startBinding = this.binding;
        Intrinsics.checkNotNull(startBinding);
        AppCompatTextView tvStart = ((ReactionSwipeBinding) startBinding).tvStart;
        Intrinsics.checkNotNullExpressionValue(tvStart, "binding.tvStart");
        ViewExtensions.setOnClick(tvStart, new SwipeClickListener(this, 2));
    }

    @Override
    public final void setUpObservers() {
        // Kind 3 of SwipeClickListener handles each notifyEvent (the penalty message is gone).
        CoroutineUtils.observe(((MainViewModel) this.sharedViewModel.getValue()).notifyEvent, this, new SwipeClickListener(this, 3));
    }

    /**
     * Posts the recorded items as a SWIPE TestRecord on shareEvent; onFling calls it after a
     * correct fling in the last round.
     */
    public final void postResult() {
        ((MainViewModel) this.sharedViewModel.getValue()).shareEvent.post(new TestRecord(this.items, TestType.SWIPE, null, null, 12));
    }

    public final void nextRound() {
        // currentStep is incremented before the counter text is built, so the counter shows the
        // round now starting.
        int step = this.currentStep + 1;
        this.currentStep = step;
        r1.a_2 counterBinding = this.binding;
        Intrinsics.checkNotNull(counterBinding);
        ((ReactionSwipeBinding) counterBinding).tvCounter.setText(Joiner.join(step, "/", this.retryCount));
        Direction direction = this.currentDirection;
        fe.c_2 random = fe.d_2.A;
        // A roll of 0 gives up, 1 down, 2 left, and any other value right.
        int roll = random.f(4);
        Direction next;
        if (roll == 0) {
            next = Direction.up;
        } else if (roll == 1) {
            next = Direction.down;
        } else if (roll == 2) {
            next = Direction.left;
        } else {
            next = Direction.right;
        }
        this.currentDirection = next;
        // a direction equal to the previous one is rolled once more
        if (direction == next) {
            // The reroll is not compared again, so a repeat can still happen. For example,
            // previous up, roll 0 and reroll 0 keeps up.
            int reroll = random.f(4);
            this.currentDirection = reroll == 0 ? Direction.up : reroll == 1 ? Direction.down : reroll == 2 ? Direction.left : Direction.right;
        }
        Direction chosen = this.currentDirection;
        // chosen cannot be null here because every branch above assigns a constant, so side is 1
        // to 4 and one label branch runs.
        int side = chosen == null ? -1 : SwipeDirectionMap.$SwitchMap$com$zenvalor$reaction$ui$exercises$swipe$Direction[chosen.ordinal()];
        String label = "";
        if (side == 1) {
            r1.a_2 upBinding = this.binding;
            Intrinsics.checkNotNull(upBinding);
            AppCompatTextView appCompatTextView = ((ReactionSwipeBinding) upBinding).tvSide;
            int textId = R.string.up;
            label = z(textId);
            appCompatTextView.setText(label);
        } else if (side == 2) {
            r1.a_2 downBinding = this.binding;
            Intrinsics.checkNotNull(downBinding);
            AppCompatTextView downView = ((ReactionSwipeBinding) downBinding).tvSide;
            int textId = R.string.down;
            label = z(textId);
            downView.setText(label);
        } else if (side == 3) {
            r1.a_2 leftBinding = this.binding;
            Intrinsics.checkNotNull(leftBinding);
            AppCompatTextView leftView = ((ReactionSwipeBinding) leftBinding).tvSide;
            int textId = R.string.left;
            label = z(textId);
            leftView.setText(label);
        } else if (side == 4) {
            r1.a_2 rightBinding = this.binding;
            Intrinsics.checkNotNull(rightBinding);
            AppCompatTextView rightView = ((ReactionSwipeBinding) rightBinding).tvSide;
            int textId = R.string.right;
            label = z(textId);
            rightView.setText(label);
        }
        scheduleDialog(new RoundTask(this, 18));
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        GestureDetector gestureDetector = this.gestureDetector;
        if (gestureDetector == null) {
            return true;
        }
        gestureDetector.onTouchEvent(motionEvent);
        return true;
    }
}
