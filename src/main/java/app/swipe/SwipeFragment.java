/*
 * Runs the swipe exercise screen: createBinding inflates the layout and gathers its views, and
 * setUpViews wires the back, reload and start buttons to ClickAction instances. setUpViews also
 * fills the step counter from settings and routes touches on the frame to a gesture detector. A
 * tap on start leads to updateCounter, which advances the inherited currentStep, rewrites the
 * counter as step over retryCount and schedules a task runnable. The binding, currentStep and
 * retryCount are shared by these methods and by ClickAction, so setUpViews must run before any
 * click or touch arrives.
 */
package app.swipe;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import binding.SwipeBinding;
import app.game2.TestRecord;
import app.main.MainViewModel;
import app.prefs.PreferencesModel;
import app.reaction.slices.FragmentProvider;
import app.reaction.slices.LazyBody;
import app.sidesheet.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;
import tasks.TaskRunnable;
import app.ui.common.BaseCountdownFragment;
import app.ui.common.BaseViewModel;
import text.Joiner;

import com.zenvalor.reaction.models.TestType;

import utils.AppUtils;

import java.util.ArrayList;

import kotlin.LazyThreadSafetyMode;

import qe.k_2;

import kotlin.Lazy;

import ui.swipe.SwipeGestureAdapter;

/**
 * Type arguments bind the base class to SwipeViewModel, the shared MainViewModel and the
 * SwipeBinding that createBinding returns; OnTouchListener lets the fragment receive flFrame's
 * touches.
 */
public final class SwipeFragment extends BaseCountdownFragment<SwipeViewModel, MainViewModel, SwipeBinding> implements View.OnTouchListener {
	public static final int DEFAULT_INDEX = 0;
    /**
     * Null until setUpViews creates it; onTouch checks for null, so touches before then are
     * consumed and ignored.
     */
    public GestureDetector gestureDetector;
    /**
     * Created on first getValue and reused afterwards; the NONE mode does no locking, so first
     * access must come from a single thread.
     */
    public final Lazy viewModel;
    /**
     * Resolved the same way and read as a MainViewModel whenever a back, purchase or share event
     * is posted.
     */
    public final Lazy sharedViewModel;
	public final ArrayList pendingActions;
	public boolean started;
    public int pendingCount;
    
    /**
     * Only the lazy holders are built here, so no view model is resolved until first use.
     */
    public SwipeFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(9, this);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.viewModel = ViewExtensions.lazy(lazyThreadSafetyMode, new LazyBody(this, fragmentProvider, 9));
        this.sharedViewModel = ViewExtensions.lazy(lazyThreadSafetyMode, new LazyBody(this, new FragmentProvider(8, this), 8));
        this.started = true;
        this.pendingActions = new ArrayList();
    }
	
    @Override
    public final r1.a_2 createBinding() {
        View inflate = v().inflate(com.sytedor.zaldalin.R.layout.fragment_swipe_2, null, false);
        // i always names the view about to be looked up, so when a lookup returns null the nested
        // ifs fall straight through to the throw with that id.
        int i = com.sytedor.zaldalin.R.id.flDirection1;
        FrameLayout frameLayout = (FrameLayout) k_2.j(inflate, com.sytedor.zaldalin.R.id.flDirection1);
        if (frameLayout != null) {
            i = com.sytedor.zaldalin.R.id.flDirection2;
            FrameLayout frameLayout2 = (FrameLayout) k_2.j(inflate, com.sytedor.zaldalin.R.id.flDirection2);
            if (frameLayout2 != null) {
                i = com.sytedor.zaldalin.R.id.flDirection3;
                FrameLayout frameLayout3 = (FrameLayout) k_2.j(inflate, com.sytedor.zaldalin.R.id.flDirection3);
                if (frameLayout3 != null) {
                    i = com.sytedor.zaldalin.R.id.flFrame;
                    FrameLayout frameLayout4 = (FrameLayout) k_2.j(inflate, com.sytedor.zaldalin.R.id.flFrame);
                    if (frameLayout4 != null) {
                        i = com.sytedor.zaldalin.R.id.ivBack;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) k_2.j(inflate, com.sytedor.zaldalin.R.id.ivBack);
                        if (appCompatImageView != null) {
                            i = com.sytedor.zaldalin.R.id.ivDirection1;
                            ImageView imageView = (ImageView) k_2.j(inflate, com.sytedor.zaldalin.R.id.ivDirection1);
                            if (imageView != null) {
                                i = com.sytedor.zaldalin.R.id.ivDirection2;
                                ImageView imageView2 = (ImageView) k_2.j(inflate, com.sytedor.zaldalin.R.id.ivDirection2);
                                if (imageView2 != null) {
                                    i = com.sytedor.zaldalin.R.id.ivDirection3;
                                    ImageView imageView3 = (ImageView) k_2.j(inflate, com.sytedor.zaldalin.R.id.ivDirection3);
                                    if (imageView3 != null) {
                                        i = com.sytedor.zaldalin.R.id.ivReload;
                                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) k_2.j(inflate, com.sytedor.zaldalin.R.id.ivReload);
                                        if (appCompatImageView2 != null) {
                                            i = com.sytedor.zaldalin.R.id.llDirection;
                                            LinearLayout linearLayout = (LinearLayout) k_2.j(inflate, com.sytedor.zaldalin.R.id.llDirection);
                                            if (linearLayout != null) {
                                                i = com.sytedor.zaldalin.R.id.tvCounter;
                                                AppCompatTextView appCompatTextView = (AppCompatTextView) k_2.j(inflate, com.sytedor.zaldalin.R.id.tvCounter);
                                                if (appCompatTextView != null) {
                                                    i = com.sytedor.zaldalin.R.id.tvDescr;
                                                    AppCompatTextView textView = (AppCompatTextView) k_2.j(inflate, com.sytedor.zaldalin.R.id.tvDescr);
                                                    if (textView != null) {
                                                        i = com.sytedor.zaldalin.R.id.tvDirection1;
                                                        TextView textView2 = (TextView) k_2.j(inflate, com.sytedor.zaldalin.R.id.tvDirection1);
                                                        if (textView2 != null) {
                                                            i = com.sytedor.zaldalin.R.id.tvDirection2;
                                                            TextView textView3 = (TextView) k_2.j(inflate, com.sytedor.zaldalin.R.id.tvDirection2);
                                                            if (textView3 != null) {
                                                                i = com.sytedor.zaldalin.R.id.tvDirection3;
                                                                TextView textView4 = (TextView) k_2.j(inflate, com.sytedor.zaldalin.R.id.tvDirection3);
                                                                if (textView4 != null) {
                                                                    i = com.sytedor.zaldalin.R.id.tvStart;
                                                                    AppCompatTextView textView5 = (AppCompatTextView) k_2.j(inflate, com.sytedor.zaldalin.R.id.tvStart);
                                                                    if (textView5 != null) {
                                                                        return new SwipeBinding((LinearLayout) inflate, frameLayout, frameLayout2, frameLayout3, frameLayout4, appCompatImageView, imageView, imageView2, imageView3, appCompatImageView2, linearLayout, appCompatTextView, textView2, textView3, textView4, textView5);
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
        // Reached only on a failed lookup: if tvStart were missing from the layout, i would still
        // hold its id and the message would end with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
    @Override
    public final BaseViewModel getViewModel() {
        return (SwipeViewModel) this.viewModel.getValue();
    }
	
    @Override
    public final void setUpObservers() {
	}
	
    @Override
    public final void setUpViews() {
        // Resetting to 0 matters because updateCounter increments before it writes the counter, so
        // the first start tap shows step 1.
        this.currentStep = 0;
        r1.a_2 viewBinding = this.binding;
        // Each binding read throws rather than continuing if binding is null, so this method needs
        // createBinding's result to be in place.
        Intrinsics.checkNotNull(viewBinding);
        AppCompatImageView appCompatImageView = ((SwipeBinding) viewBinding).ivBack;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivBack");
        // Back button: ClickAction id 0 posts TRUE to the shared back event.
        ViewExtensions.setOnClick(appCompatImageView, new ClickAction(this, 0));
        r1.a_2 viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        AppCompatImageView appCompatImageView2 = ((SwipeBinding) viewBinding2).ivReload;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.ivReload");
        // Reload button: ClickAction id 1 posts this fragment's class name to the shared purchase
        // event.
        ViewExtensions.setOnClick(appCompatImageView2, new ClickAction(this, 1));
        // The large task-number setting becomes retryCount, the number of steps shown on the
        // counter's right-hand side.
        this.retryCount = ((PreferencesModel) ((SwipeViewModel) this.viewModel.getValue()).getSettings()).getTasksNumberLarge();
        r1.a_2 viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        SwipeBinding swipeBinding = (SwipeBinding) viewBinding3;
        // Before start the counter is built from the prefix "1/" and retryCount, so with a setting
        // of 20 it is built from "1/" and 20 while currentStep is still 0.
        String formatProgress = AppUtils.formatProgress("1/", this.retryCount);
        swipeBinding.tvCounter.setText(formatProgress);
        // The detector is created before flFrame gets its listener, so touches on the frame find
        // it set.
        this.gestureDetector = new GestureDetector(Z(), new SwipeGestureAdapter(this, 1));
        r1.a_2 viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        ((SwipeBinding) viewBinding4).flFrame.setOnTouchListener(this);
        r1.a_2 viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        AppCompatTextView appCompatTextView = ((SwipeBinding) viewBinding5).tvStart;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.tvStart");
        // ClickAction id 2 falls to its default case: the start label is hidden and updateCounter
        // begins the first step.
        ViewExtensions.setOnClick(appCompatTextView, new ClickAction(this, 2));
    }

    /**
     * Wraps the inherited items in a TestRecord of type SWIPE_2 and posts it to the shared share
     * event.
     */
    public final void startSwipeTest() {
        ((MainViewModel) this.sharedViewModel.getValue()).shareEvent.f(new TestRecord(this.items, TestType.SWIPE_2, null, null, 12));
    }

    /**
     * Advances the exercise by one step: it passes the direction row and each of the three
     * direction frames to helper calls, raises currentStep, writes the counter and finally
     * schedules a TaskRunnable for this fragment through scheduleDialog.
     */
    public final void updateCounter() {
        r1.a_2 viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        LinearLayout linearLayout = ((SwipeBinding) viewBinding).llDirection;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llDirection");
        w7.a_2.C(linearLayout);
        r1.a_2 viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        FrameLayout frameLayout = ((SwipeBinding) viewBinding2).flDirection1;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.flDirection1");
        w7.a_2.Z(frameLayout);
        r1.a_2 viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        FrameLayout frameLayout2 = ((SwipeBinding) viewBinding3).flDirection2;
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.flDirection2");
        w7.a_2.Z(frameLayout2);
        r1.a_2 viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        FrameLayout frameLayout3 = ((SwipeBinding) viewBinding4).flDirection3;
        Intrinsics.checkNotNullExpressionValue(frameLayout3, "binding.flDirection3");
        w7.a_2.Z(frameLayout3);
        // Incrementing first means the counter shows the step now starting: from 0 the first call
        // writes 1 over retryCount, the next 2.
        this.currentStep++;
        r1.a_2 viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        SwipeBinding swipeBinding = (SwipeBinding) viewBinding5;
        // The text joins currentStep, a slash and retryCount; step 3 of 20 gives the parts 3, "/"
        // and 20.
        String join = Joiner.join(this.currentStep, "/", this.retryCount);
        swipeBinding.tvCounter.setText(join);
        // Scheduled last, after the counter already shows the new step.
        scheduleDialog(new TaskRunnable(this, 19));
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        GestureDetector gestureDetector = this.gestureDetector;
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }
}
