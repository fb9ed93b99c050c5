/*
 * Runs the dots-count exercise screen on top of BaseCountdownFragment, whose binding, currentStep,
 * retryCount and items fields it uses. createBinding inflates the layout, and setUpViews wires the
 * buttons, the complication checkbox and a two-column answer grid. setUpObservers listens to the
 * shared view model's notifyEvent. The start button leads to advanceRound, which bumps
 * currentStep, updates the counter, clears the dot field and schedules a TaskRunnable. submitTest
 * reports the collected items to the shared view model.
 */
package dotscount;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ItemAdapter;

import app.animation.ClickListener;
import app.binding.DotsCountBinding;
import app.exercise2.ClickLambda;
import app.game2.TestRecord;
import app.handlers.FragmentHostProvider;
import app.handlers.LazyProvider;
import app.handlers.TaskRunnable;
import app.main.MainViewModel;
import app.prefs.PreferencesModel;
import app.sidesheet.ViewExtensions;
import app.ui.common.BaseCountdownFragment;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;

import java.util.ArrayList;

import kotlin.LazyThreadSafetyMode;

import app.listeners.CheckChangeListener;

import kotlin.jvm.internal.Intrinsics;
import observers.CoroutineUtils;

import textjoin.Joiner;

import textutil.AppUtils;

public final class DotsCountFragment extends BaseCountdownFragment<DotsCountViewModel, MainViewModel, DotsCountBinding> {
    public static final int DEFAULT_MODE = 0;
    public boolean dotsEnabled;
    /**
     * Screen view model, resolved lazily on first getValue through the provider built with code
     * 17.
     */
    public final kotlin.Lazy viewModel;
    public final kotlin.Lazy sharedViewModel;
    public final ItemAdapter adapter;

    /**
     * Both lazies use LazyThreadSafetyMode.NONE, which skips synchronization, so each must first
     * be read from a single thread; the second, built with code 16, resolves to the MainViewModel.
     */
    public DotsCountFragment() {
        FragmentHostProvider fragmentHostProvider =
                new FragmentHostProvider(17, this);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.viewModel =
                ViewExtensions.lazy(mode,
                        new LazyProvider(this, fragmentHostProvider, 17));

        FragmentHostProvider sharedHostProvider = new FragmentHostProvider(16, this);
        this.sharedViewModel =
                ViewExtensions.lazy(mode,
                        new LazyProvider(this, sharedHostProvider, 16));

        // Created once per fragment instance, so setUpViews attaches this same adapter and it
        // keeps receiving answer lists while the fragment lives.
        this.adapter = new ItemAdapter(new ClickLambda(this, 1), 1);
    }

    /**
     * Starts the next round. It must run while the binding exists, since each checkNotNull throws
     * once the view is gone; the complication row is hidden during rounds.
     */
    public static final void advanceRound(DotsCountFragment dotsCountFragment) {
        r1.a_2 bindingRef = dotsCountFragment.binding;
        Intrinsics.checkNotNull(bindingRef);
        ((DotsCountBinding) bindingRef).llComplication.setVisibility(View.GONE);
        // currentStep goes from 0 to 1 on the first call, matching the "1/N" label setUpViews
        // already shows; the counter is rebuilt from currentStep, a slash and retryCount.
        dotsCountFragment.currentStep++;
        r1.a_2 bindingRef2 = dotsCountFragment.binding;
        Intrinsics.checkNotNull(bindingRef2);
        DotsCountBinding dotsCountBinding = (DotsCountBinding) bindingRef2;
        String counterText = Joiner.join(dotsCountFragment.currentStep, "/", dotsCountFragment.retryCount);
        dotsCountBinding.tvCounter.setText(counterText);
        r1.a_2 bindingRef3 = dotsCountFragment.binding;
        Intrinsics.checkNotNull(bindingRef3);
        ((DotsCountBinding) bindingRef3).flDotField.removeAllViews();
        dotsCountFragment.scheduleDialog(new TaskRunnable(dotsCountFragment, 8));
    }

    @Override
    public final r1.a_2 createBinding() {
        // i holds the ID being looked up, so the exception at the end names the first missing
        // view.
        int i;
        // Inflated without a parent and not attached; the root is returned as the binding's
        // LinearLayout.
        View inflate = v().inflate(R.layout.fragment_dots_count, null, false);
        i = R.id.cbHardness;
        // Each required view is looked up in turn, and the chain stops at the first null result.
        CheckBox checkBox = (CheckBox) qe.k_2.j(inflate, R.id.cbHardness);
        if (checkBox != null) {
            i = R.id.flDotField;
            FrameLayout frameLayout = (FrameLayout) qe.k_2.j(inflate, R.id.flDotField);
            if (frameLayout != null) {
                i = R.id.flDots;
                LinearLayout linearLayout = (LinearLayout) qe.k_2.j(inflate, R.id.flDots);
                if (linearLayout != null) {
                    i = R.id.ivBack;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) qe.k_2.j(inflate, R.id.ivBack);
                    if (appCompatImageView != null) {
                        i = R.id.ivReload;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) qe.k_2.j(inflate, R.id.ivReload);
                        if (appCompatImageView2 != null) {
                            i = R.id.llComplication;
                            LinearLayout linearLayout2 = (LinearLayout) qe.k_2.j(inflate, R.id.llComplication);
                            if (linearLayout2 != null) {
                                i = R.id.rvItems;
                                RecyclerView recyclerView = (RecyclerView) qe.k_2.j(inflate, R.id.rvItems);
                                if (recyclerView != null) {
                                    i = R.id.tvCounter;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) qe.k_2.j(inflate, R.id.tvCounter);
                                    if (appCompatTextView != null) {
                                        i = R.id.tvDescription;
                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) qe.k_2.j(inflate, R.id.tvDescription);
                                        if (appCompatTextView2 != null) {
                                            i = R.id.tvStart;
                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) qe.k_2.j(inflate, R.id.tvStart);
                                            if (appCompatTextView3 != null) {
                                                return new DotsCountBinding((LinearLayout) inflate, checkBox, frameLayout, linearLayout, appCompatImageView, appCompatImageView2, linearLayout2, recyclerView, appCompatTextView, appCompatTextView2, appCompatTextView3);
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
        // Reached only when a lookup returned null; getResourceName turns i into a readable
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void setUpViews() {
        // Resets the round count each time views are set up, so a recreated view starts again from
        // step 0.
        this.currentStep = 0;
        r1.a_2 bindingRef = this.binding;
        Intrinsics.checkNotNull(bindingRef);
        ((DotsCountBinding) bindingRef).llComplication.setOnClickListener(new ClickListener(5, this));

        r1.a_2 bindingRef2 = this.binding;
        Intrinsics.checkNotNull(bindingRef2);
        ((DotsCountBinding) bindingRef2).cbHardness.setOnCheckedChangeListener(new CheckChangeListener(3, this));

        r1.a_2 bindingRef3 = this.binding;
        Intrinsics.checkNotNull(bindingRef3);
        // Same key and default true as in DotFieldLayoutListener, so the checkbox starts in the
        // state that decides whether squares are drawn.
        boolean complicationEnabled = ((PreferencesModel) getViewModel().getSettings()).preferences.getBoolean("dots_complication", true);
        ((DotsCountBinding) bindingRef3).cbHardness.setChecked(complicationEnabled);

        r1.a_2 bindingRef4 = this.binding;
        Intrinsics.checkNotNull(bindingRef4);
        AppCompatImageView appCompatImageView = ((DotsCountBinding) bindingRef4).ivBack;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivBack");
        // ScreenActionLambda codes: 0 back, 1 reload, 2 start; code 3 is used by the observer
        // below.
        ViewExtensions.setOnClick(appCompatImageView, new ScreenActionLambda(this, 0));

        r1.a_2 bindingRef5 = this.binding;
        Intrinsics.checkNotNull(bindingRef5);
        AppCompatImageView appCompatImageView2 = ((DotsCountBinding) bindingRef5).ivReload;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.ivReload");
        ViewExtensions.setOnClick(appCompatImageView2, new ScreenActionLambda(this, 1));

        // retryCount is the counter's denominator; with 10 the label reads 1/10.
        this.retryCount = ((PreferencesModel) getViewModel().getSettings()).getTasksNumberLarge();

        r1.a_2 bindingRef6 = this.binding;
        Intrinsics.checkNotNull(bindingRef6);
        DotsCountBinding dotsCountBinding = (DotsCountBinding) bindingRef6;
        String counterText = AppUtils.concat("1/", this.retryCount);
        dotsCountBinding.tvCounter.setText(counterText);

        r1.a_2 bindingRef7 = this.binding;
        Intrinsics.checkNotNull(bindingRef7);
        AppCompatTextView appCompatTextView = ((DotsCountBinding) bindingRef7).tvStart;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.tvStart");
        ViewExtensions.setOnClick(appCompatTextView, new ScreenActionLambda(this, 2));

        r1.a_2 bindingRef8 = this.binding;
        Intrinsics.checkNotNull(bindingRef8);
        DotsCountBinding listBinding = (DotsCountBinding) bindingRef8;
        u();
        // Two columns lay out the four answer items from DotFieldLayoutListener as a 2 by 2 grid.
        GridLayoutManager manager = new GridLayoutManager(u(), 2);
        listBinding.rvItems.setLayoutManager(manager);

        r1.a_2 bindingRef9 = this.binding;
        Intrinsics.checkNotNull(bindingRef9);
        ((DotsCountBinding) bindingRef9).rvItems.setAdapter(this.adapter);
    }

    @Override
    public final void setUpObservers() {
        // Code 3 falls to the default branch of ScreenActionLambda.c, which expects the event
        // value to be a Boolean.
        CoroutineUtils.observe(((MainViewModel) this.sharedViewModel.getValue()).notifyEvent, this, new ScreenActionLambda(this, 3));
    }

    @Override
    public final DotsCountViewModel getViewModel() {
        // The first call creates the view model through its lazy provider; later calls return the
        // same instance.
        return (DotsCountViewModel) this.viewModel.getValue();
    }

    /**
     * Reports the finished test: the inherited items list, the DOTS_COUNT type and the checkbox
     * state go into one TestRecord posted on shareEvent. It reads the binding, so it must run only
     * while the view exists.
     */
    public final void submitTest() {
        MainViewModel mainViewModel = (MainViewModel) this.sharedViewModel.getValue();
        ArrayList arrayList = this.items;
        TestType testType = TestType.DOTS_COUNT;
        r1.a_2 bindingRef = this.binding;
        Intrinsics.checkNotNull(bindingRef);
        Boolean hardnessChecked = ((DotsCountBinding) bindingRef).cbHardness.isChecked();
        mainViewModel.shareEvent.f(new TestRecord(arrayList, testType, hardnessChecked, null, 8));
    }
}
