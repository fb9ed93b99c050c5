/*
 * Runs a reaction test in which the player touches one of four direction areas (top, down, left,
 * right) to match the icon held in pendingIcon. setUpViews wires each button and area to a
 * ViewClickListener chosen by kind and fills the round counter. The start button calls
 * advanceRound, which bumps currentStep, relabels the counter and schedules the next round. A
 * correct touch records a time and either advances or, once currentStep equals retryCount, posts a
 * TestRecord through the shared view model. A wrong touch adds a fixed penalty to items without
 * advancing.
 */
package app.reaction.game4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.BaseCountdownFragment;
import app.ui.common.BaseViewModel;

import androidx.viewbinding.ViewBinding;

import app.cells.CellAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.CellIconType;
import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.repository.audio.AudioRepository.AudioType;

import databinding.DirectionGameBinding;

import app.sidesheet.ViewExtensions;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

import app.main.MainViewModel;

import app.prefs.PreferencesModel;

import app.handlers.FragmentHostProvider;
import app.handlers.LazyProvider;
import app.handlers.TaskRunnable;

import app.game2.TestRecord;

import shared.CoroutineUtils;

import text.Joiner;

import app.billing.DebouncedTouchListener;
import app.billing.SingleEventLiveData;

import util.AppUtils;

import viewlookup.ViewBindings;

public final class DirectionGameFragment extends BaseCountdownFragment<DirectionGameViewModel, MainViewModel, DirectionGameBinding> {
    public static final int NO_FLAGS;
    public final CellAdapter adapter;
    /**
     * The direction the current round expects. The four direction handlers compare it with TOP,
     * DOWN, LEFT or RIGHT and then reset it to null; while it is null, touches on the direction
     * areas do nothing.
     */
    public CellIconType pendingIcon;
    public final Lazy sharedViewModel$delegate;
    public final Lazy viewModel$delegate;

    static {
        NO_FLAGS = 0;
    }

    public DirectionGameFragment() {
        FragmentHostProvider fragmentHostProvider = new FragmentHostProvider(15, this);
        // NONE means lazy initialization is unsynchronized, so both delegates must only be read
        // from one thread. Kind 15 backs viewModel$delegate, read as DirectionGameViewModel, and
        // kind 14 backs the shared one, read as MainViewModel.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.viewModel$delegate = ViewExtensions.createLazy(mode, new LazyProvider(this, fragmentHostProvider, 15));
        this.sharedViewModel$delegate = ViewExtensions.createLazy(mode, new LazyProvider(this, new FragmentHostProvider(14, this), 14));
        this.adapter = new CellAdapter();
    }

    /**
     * Handles a touch that matched pendingIcon: it plays the right sound, records a time from now
     * and startTime into items and hides the grid. It then ends the test or starts the next round.
     * With retryCount 5, at currentStep 3 it calls advanceRound (step becomes 4); at currentStep 5
     * it calls showResult and no further round is scheduled.
     */
    public static final void onCorrectTap(DirectionGameFragment fragment) {
        ((DirectionGameViewModel) fragment.viewModel$delegate.getValue()).audio.playSound(AudioType.RIGHT);
        // Runs before the round check, so the last round's time is already in items when
        // showResult wraps the list into the TestRecord.
        AppUtils.addElapsed(System.currentTimeMillis(), fragment.startTime, fragment.items);
        ViewBinding viewBinding = fragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        RecyclerView rvItems = ((DirectionGameBinding) viewBinding).rvItems;
        Intrinsics.checkNotNullExpressionValue(rvItems, "binding.rvItems");
        // INVISIBLE: the grid keeps its layout space while hidden.
        rvItems.setVisibility(View.INVISIBLE);
        if (fragment.currentStep == fragment.retryCount) {
            fragment.showResult();
        } else {
            fragment.advanceRound();
        }
    }

    /**
     * Handles a touch that did not match. currentStep is unchanged and the grid stays visible, but
     * items gains a 3000 entry, which matches the "+3s" appended to the penalty text posted on
     * reloadEvent.
     */
    public static final void onWrongTap(DirectionGameFragment fragment) {
        ((DirectionGameViewModel) fragment.viewModel$delegate.getValue()).audio.playSound(AudioType.WRONG);
        ViewBinding viewBinding = fragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        RecyclerView rvItems = ((DirectionGameBinding) viewBinding).rvItems;
        Intrinsics.checkNotNullExpressionValue(rvItems, "binding.rvItems");
        BaseCountdownFragment.highlightView(rvItems);
        fragment.items.add(3000L);
        SingleEventLiveData reloadEvent = ((MainViewModel) fragment.sharedViewModel$delegate.getValue()).reloadEvent;
        AppUtils.postWithSuffix(fragment.z(R.string.penalty), " +3s", reloadEvent);
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (DirectionGameViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void setUpViews() {
        // Reset to 0 so that the first advanceRound, triggered by the start button, brings it to
        // 1. That is why the counter below is pre-filled as "1/" plus retryCount rather than "0/".
        this.currentStep = 0;
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        AppCompatImageView ivBack = ((DirectionGameBinding) viewBinding).ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "binding.ivBack");
        // The kind passed to each ViewClickListener picks its action in handle: 0 posts a back
        // event, 1 posts to purchaseEvent, and 2 hides the intro and starts the first round.
        ViewExtensions.setOnClick(ivBack, new ViewClickListener(this, 0));
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        AppCompatImageView ivReload = ((DirectionGameBinding) viewBinding2).ivReload;
        Intrinsics.checkNotNullExpressionValue(ivReload, "binding.ivReload");
        ViewExtensions.setOnClick(ivReload, new ViewClickListener(this, 1));
        // The total number of rounds comes from the tasks-number setting. onCorrectTap compares
        // currentStep against it, so it must be set before the start button can be pressed.
        this.retryCount = ((PreferencesModel) ((DirectionGameViewModel) this.viewModel$delegate.getValue()).getSettings()).getTasksNumberLarge();
        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        DirectionGameBinding directionGameBinding = (DirectionGameBinding) viewBinding3;
        String counter = AppUtils.concatNumber("1/", this.retryCount);
        AppCompatTextView appCompatTextView = directionGameBinding.tvCounter;
        appCompatTextView.setText(counter);
        ViewBinding viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        AppCompatTextView tvStart = ((DirectionGameBinding) viewBinding4).tvStart;
        Intrinsics.checkNotNullExpressionValue(tvStart, "binding.tvStart");
        ViewExtensions.setOnClick(tvStart, new ViewClickListener(this, 2));
        ViewBinding viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        View flTop = ((DirectionGameBinding) viewBinding5).flTop;
        Intrinsics.checkNotNullExpressionValue(flTop, "binding.flTop");
        // The direction areas use touch listeners wrapping kinds 3 to 6 (top, down, left, right).
        // The outcome depends only on pendingIcon, not on where in the area the touch lands.
        ViewClickListener viewClickListener = new ViewClickListener(this, 3);
        flTop.setOnTouchListener(new DebouncedTouchListener(viewClickListener));
        ViewBinding viewBinding6 = this.binding;
        Intrinsics.checkNotNull(viewBinding6);
        View flDown = ((DirectionGameBinding) viewBinding6).flDown;
        Intrinsics.checkNotNullExpressionValue(flDown, "binding.flDown");
        ViewClickListener viewClickListener2 = new ViewClickListener(this, 4);
        flDown.setOnTouchListener(new DebouncedTouchListener(viewClickListener2));
        ViewBinding viewBinding7 = this.binding;
        Intrinsics.checkNotNull(viewBinding7);
        View flLeft = ((DirectionGameBinding) viewBinding7).flLeft;
        Intrinsics.checkNotNullExpressionValue(flLeft, "binding.flLeft");
        ViewClickListener viewClickListener3 = new ViewClickListener(this, 5);
        flLeft.setOnTouchListener(new DebouncedTouchListener(viewClickListener3));
        ViewBinding viewBinding8 = this.binding;
        Intrinsics.checkNotNull(viewBinding8);
        View flRight = ((DirectionGameBinding) viewBinding8).flRight;
        Intrinsics.checkNotNullExpressionValue(flRight, "binding.flRight");
        ViewClickListener viewClickListener4 = new ViewClickListener(this, 6);
        flRight.setOnTouchListener(new DebouncedTouchListener(viewClickListener4));
        ViewBinding viewBinding9 = this.binding;
        Intrinsics.checkNotNull(viewBinding9);
        DirectionGameBinding directionGameBinding2 = (DirectionGameBinding) viewBinding9;
        // Four columns. The adapter is created once in the constructor and attached here each time
        // the views are set up.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(u(), 4);
        RecyclerView recyclerView = directionGameBinding2.rvItems;
        recyclerView.setLayoutManager(gridLayoutManager);
        ViewBinding viewBinding10 = this.binding;
        Intrinsics.checkNotNull(viewBinding10);
        ((DirectionGameBinding) viewBinding10).rvItems.setAdapter(this.adapter);
    }

    @Override
    public final void setUpObservers() {
        // Kind 7 takes the default branch of ViewClickListener.invoke, which expects a Boolean
        // from notifyEvent.
        CoroutineUtils.observe(((MainViewModel) this.sharedViewModel$delegate.getValue()).notifyEvent, this, new ViewClickListener(this, 7));
    }

    /**
     * Posts the whole items list to the shared view model, tagged DETECT_DIRECTION. The list holds
     * one time per correct round plus one 3000 entry per wrong touch.
     */
    public final void showResult() {
        ((MainViewModel) this.sharedViewModel$delegate.getValue()).shareEvent.post(new TestRecord(this.items, TestType.DETECT_DIRECTION, null, null, 12));
    }

    /**
     * Called once by the start button and then after each correct touch that is not the last. With
     * retryCount 8, currentStep 2 becomes 3 and the counter reads "3/8"; setting up the round
     * itself is left to the scheduled TaskRunnable of kind 7.
     */
    public final void advanceRound() {
        this.currentStep++;
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        DirectionGameBinding directionGameBinding = (DirectionGameBinding) viewBinding;
        String step = Joiner.join(this.currentStep, "/", this.retryCount);
        AppCompatTextView appCompatTextView = directionGameBinding.tvCounter;
        appCompatTextView.setText(step);
        scheduleDialog(new TaskRunnable(this, 7));
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflates with no parent and without attaching, so the root LinearLayout becomes the
        // binding root.
        View inflate = v().inflate(R.layout.fragment_detect_direction, null, false);
        // missingId is moved ahead of each lookup. When a lookup returns null, the exception below
        // therefore names exactly that view, and the first absent view in this fixed order stops
        // the chain.
        int missingId = R.id.flDown;
        FrameLayout flDown = (FrameLayout) ViewBindings.findChildById(inflate, R.id.flDown);
        if (flDown != null) {
            missingId = R.id.flLeft;
            FrameLayout flLeft = (FrameLayout) ViewBindings.findChildById(inflate, R.id.flLeft);
            if (flLeft != null) {
                missingId = R.id.flRight;
                FrameLayout flRight = (FrameLayout) ViewBindings.findChildById(inflate, R.id.flRight);
                if (flRight != null) {
                    missingId = R.id.flTop;
                    FrameLayout flTop = (FrameLayout) ViewBindings.findChildById(inflate, R.id.flTop);
                    if (flTop != null) {
                        missingId = R.id.ivBack;
                        AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildById(inflate, R.id.ivBack);
                        if (ivBack != null) {
                            missingId = R.id.ivReload;
                            AppCompatImageView ivReload = (AppCompatImageView) ViewBindings.findChildById(inflate, R.id.ivReload);
                            if (ivReload != null) {
                                missingId = R.id.llField;
                                LinearLayout llField = (LinearLayout) ViewBindings.findChildById(inflate, R.id.llField);
                                if (llField != null) {
                                    missingId = R.id.rvItems;
                                    RecyclerView rvItems = (RecyclerView) ViewBindings.findChildById(inflate, R.id.rvItems);
                                    if (rvItems != null) {
                                        missingId = R.id.tvCounter;
                                        AppCompatTextView tvCounter = (AppCompatTextView) ViewBindings.findChildById(inflate, R.id.tvCounter);
                                        if (tvCounter != null) {
                                            missingId = R.id.tvDescription;
                                            AppCompatTextView tvDescription = (AppCompatTextView) ViewBindings.findChildById(inflate, R.id.tvDescription);
                                            if (tvDescription != null) {
                                                missingId = R.id.tvStart;
                                                AppCompatTextView tvStart = (AppCompatTextView) ViewBindings.findChildById(inflate, R.id.tvStart);
                                                if (tvStart != null) {
                                                    return new DirectionGameBinding((LinearLayout) inflate, flDown, flLeft, flRight, flTop, ivBack, ivReload, llField, rvItems, tvCounter, tvDescription, tvStart);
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
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
