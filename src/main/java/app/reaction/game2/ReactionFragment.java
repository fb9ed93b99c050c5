/*
 * Runs a number-grid reaction round. createBinding inflates the layout and collects its seven
 * views. setUpViews hides the grid, wires the back, reload and start buttons to ViewClickLambda
 * kinds 0, 1 and 2, shows the counter and builds nine numbered, coloured items into array.
 * Pressing start hands control to ViewClickLambda, which hides the start and description views and
 * starts a countdown. Values from MainViewModel.notifyEvent are routed through kind 3, and both
 * view models are resolved lazily and reached by ViewClickLambda through the public fields.
 */
package app.reaction.game2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.aims.FragmentProvider;
import app.aims.LazyInitializer;

import app.binding.findnumber.ReactionBinding;

import app.exercise2.ClickLambda;
import adapters.ItemAdapter;

import app.game2.TestRecord;

import app.main.MainViewModel;

import app.prefs.PreferencesModel;

import app.sidesheet.ViewExtensions;

import app.ui.common.BaseCountdownFragment;
import app.ui.common.BaseViewModel;

import checks.NullChecks;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.AssotItemModel;
import com.zenvalor.reaction.models.TestType;

import kotlin.Lazy;

import events.EventObservers;

import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.ArraysKt;

import lookup.ViewLookup;

import r1.a_2;

public final class ReactionFragment extends BaseCountdownFragment<ReactionViewModel, MainViewModel, ReactionBinding> {
    public boolean isBusy;
    /**
     * Holds the nine items in order 1 to 9; it is null until setUpViews runs.
     */
    public List<AssotItemModel> array;
    public final ItemAdapter adapter;
    public final Lazy reactionViewModel;
    public AssotItemModel currentItem;
    public final Lazy mainViewModel;

    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    @Override
    public final a_2 createBinding() {
        // Inflated without a parent; the root must be a LinearLayout, or the cast when the binding
        // is built throws ClassCastException.
        View inflatedView = v().inflate(R.layout.fragment_find_number, null, false);
        // viewId is overwritten before each lookup, so when a lookup returns null it still holds
        // that view's id and the exception names the first missing view. For example, if tvCounter
        // is absent, ivBack, ivReload and rvItems pass and the message ends with tvCounter's
        // resource name.
        int viewId = R.id.ivBack;
        AppCompatImageView ivBack = (AppCompatImageView) ViewLookup.findChild(inflatedView, viewId);
        if (ivBack != null) {
            viewId = R.id.ivReload;
            AppCompatImageView ivReload = (AppCompatImageView) ViewLookup.findChild(inflatedView, viewId);
            if (ivReload != null) {
                viewId = R.id.rvItems;
                RecyclerView rvItems = (RecyclerView) ViewLookup.findChild(inflatedView, viewId);
                if (rvItems != null) {
                    viewId = R.id.tvCounter;
                    AppCompatTextView tvCounter = (AppCompatTextView) ViewLookup.findChild(inflatedView, viewId);
                    if (tvCounter != null) {
                        viewId = R.id.tvDescription;
                        AppCompatTextView tvDescription = (AppCompatTextView) ViewLookup.findChild(inflatedView, viewId);
                        if (tvDescription != null) {
                            viewId = R.id.tvNumber;
                            AppCompatTextView tvNumber = (AppCompatTextView) ViewLookup.findChild(inflatedView, viewId);
                            if (tvNumber != null) {
                                viewId = R.id.tvStart;
                                AppCompatTextView tvStart = (AppCompatTextView) ViewLookup.findChild(inflatedView, viewId);
                                if (tvStart != null) {
                                    return new ReactionBinding(
                                            (LinearLayout) inflatedView,
                                            ivBack, ivReload, rvItems, tvCounter, tvDescription,
                                            tvNumber, tvStart
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        String viewIdName = inflatedView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(viewIdName));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The first call creates the view model through the lazy built in the constructor; later
        // calls return the same instance.
        return (ReactionViewModel) reactionViewModel.getValue();
    }

    @Override
    public final void setUpViews() {
        a_2 binderView = binding;
        NullChecks.checkNotNull(binderView);
        View rvItemsView = ((ReactionBinding) binderView).rvItems;
        NullChecks.checkNotNullExpressionValue(rvItemsView, "binding.rvItems");
        // The grid stays hidden until a round is started.
        rvItemsView.setVisibility(View.GONE);

        // Resets the step so that the later calls to updateCounter(false) count from 1 again.
        currentStep = 0;
        a_2 binderView2 = binding;
        NullChecks.checkNotNull(binderView2);
        AppCompatImageView ivBack = ((ReactionBinding) binderView2).ivBack;
        NullChecks.checkNotNullExpressionValue(ivBack, "binding.ivBack");
        // Kind 0 makes the back icon emit on MainViewModel.backEvent.
        ViewClickLambda listenerObj = new ViewClickLambda(this, 0);
        ViewExtensions.setOnClick(ivBack, listenerObj);
        a_2 binderView3 = binding;
        NullChecks.checkNotNull(binderView3);
        AppCompatImageView ivReload = ((ReactionBinding) binderView3).ivReload;
        NullChecks.checkNotNullExpressionValue(ivReload, "binding.ivReload");
        // Kind 1 makes the reload icon emit a purchase event naming this class.
        ViewClickLambda listenerObj1 = new ViewClickLambda(this, 1);
        ViewExtensions.setOnClick(ivReload, listenerObj1);
        // retryCount must be set before updateCounter(true), because that call reads it to show
        // "1/N".
        int prefValue = ((PreferencesModel) ((ReactionViewModel) reactionViewModel.getValue()).getSettings()).getTasksNumberLarge();
        this.retryCount = prefValue;
        this.updateCounter(true);
        a_2 binderView4 = binding;
        NullChecks.checkNotNull(binderView4);
        ReactionBinding binderTyped = (ReactionBinding) binderView4;
        // Three columns, so the nine items form a 3 by 3 grid.
        GridLayoutManager grid = new GridLayoutManager(u(), 3);
        binderTyped.rvItems.setLayoutManager(grid);
        a_2 binderView5 = binding;
        NullChecks.checkNotNull(binderView5);
        ((ReactionBinding) binderView5).rvItems.setAdapter(adapter);
        a_2 binderView6 = binding;
        NullChecks.checkNotNull(binderView6);
        AppCompatTextView tvStart = ((ReactionBinding) binderView6).tvStart;
        NullChecks.checkNotNullExpressionValue(tvStart, "binding.tvStart");
        // Kind 2 hides the start and description views and starts the countdown.
        ViewClickLambda listenerObj2 = new ViewClickLambda(this, 2);
        ViewExtensions.setOnClick(tvStart, listenerObj2);

        String oneStr = z(R.string.one);
        NullChecks.checkNotNullExpressionValue(oneStr, "getString(R.string.one)");
        // Each item pairs a value with a colour, its spelled-out label and an on flag set to true;
        // items 2 to 9 repeat this pattern.
        AssotItemModel item1 = new AssotItemModel(
                1,
                R.color.color_yellow,
                oneStr,
                true
        );
        String twoStr = z(R.string.two);
        NullChecks.checkNotNullExpressionValue(twoStr, "getString(R.string.two)");
        AssotItemModel item2 = new AssotItemModel(
                2,
                R.color.color_red,
                twoStr,
                true
        );
        String threeStr = z(R.string.three);
        NullChecks.checkNotNullExpressionValue(threeStr, "getString(R.string.three)");
        AssotItemModel item3 = new AssotItemModel(
                3,
                R.color.color_orange,
                threeStr,
                true
        );
        String fourStr = z(R.string.four);
        NullChecks.checkNotNullExpressionValue(fourStr, "getString(R.string.four)");
        AssotItemModel item4 = new AssotItemModel(
                4,
                R.color.color_green,
                fourStr,
                true
        );
        String fiveStr = z(R.string.five);
        NullChecks.checkNotNullExpressionValue(fiveStr, "getString(R.string.five)");
        AssotItemModel item5 = new AssotItemModel(
                5,
                R.color.color_blue,
                fiveStr,
                true
        );
        String sixStr = z(R.string.six);
        NullChecks.checkNotNullExpressionValue(sixStr, "getString(R.string.six)");
        AssotItemModel item6 = new AssotItemModel(
                6,
                R.color.color_pink,
                sixStr,
                true
        );
        String sevenStr = z(R.string.seven);
        NullChecks.checkNotNullExpressionValue(sevenStr, "getString(R.string.seven)");
        AssotItemModel item7 = new AssotItemModel(
                7,
                R.color.color_dark,
                sevenStr,
                true
        );
        String eightStr = z(R.string.eight);
        NullChecks.checkNotNullExpressionValue(eightStr, "getString(R.string.eight)");
        AssotItemModel item8 = new AssotItemModel(
                8,
                R.color.color_brown,
                eightStr,
                true
        );
        String nineStr = z(R.string.nine);
        NullChecks.checkNotNullExpressionValue(nineStr, "getString(R.string.nine)");
        AssotItemModel item9 = new AssotItemModel(
                9,
                R.color.color_grey,
                nineStr,
                true
        );

        // The order here becomes the order of array, with 1 first.
        AssotItemModel[] elements = {
                item1, item2, item3, item4, item5, item6, item7, item8, item9
        };

        // Stored as a new mutable list so entries can later be changed in place.
        array = ArraysKt.toMutableList(elements);
    }

    /** Sets the on flag of every item; the round starter clears it before showing the grid. */
    public final void setItemsEnabled(boolean enabled) {
        // Throws NullPointerException if called before setUpViews, since array is still null then.
        for (AssotItemModel model : array) {
            model.setTurnedOn(enabled);
        }
    }

    @Override
    public final void setUpObservers() {
        // Each value on notifyEvent reaches ViewClickLambda kind 3, which posts work onto this
        // fragment instead of acting inline.
        EventObservers.observe(((MainViewModel) mainViewModel.getValue()).notifyEvent, this, new ViewClickLambda(this, 3));
    }

    /**
     * Publishes a TestRecord of type FIND_NUMBER on MainViewModel.shareEvent.
     */
    public final void startFindNumberTest() {
        ((MainViewModel) mainViewModel.getValue()).shareEvent.emit(new TestRecord(items, TestType.FIND_NUMBER, null, null, 12));
    }

    /**
     * true resets the display to "1/N" and leaves counter alone. false first increments counter
     * and then shows it. With retryCount 10 and counter 0, a reset shows "1/10", and the k-th later
     * call shows "k/10".
     */
    public final void updateCounter(boolean newState) {
        a_2 binderView;
        if (newState) {
            a_2 viewBinding = binding;
            NullChecks.checkNotNull(viewBinding);
            ((ReactionBinding) viewBinding).tvCounter.setText("1/" + retryCount);
            return;
        }
        currentStep = currentStep + 1;
        binderView = binding;
        NullChecks.checkNotNull(binderView);
        ((ReactionBinding) binderView).tvCounter.setText(currentStep + "/" + retryCount);
    }

    /**
     * Both view models use LazyThreadSafetyMode.NONE, which does no locking, so their first
     * getValue must come from a single thread. The same number is given to each FragmentProvider
     * and to its LazyInitializer, 9 for this fragment's model and 8 for MainViewModel.
     */
    public ReactionFragment() {
        FragmentProvider reactionOwner = new FragmentProvider(9, this);
        LazyThreadSafetyMode lazyTypeNone = LazyThreadSafetyMode.NONE;
        reactionViewModel = ViewExtensions.lazy(lazyTypeNone, new LazyInitializer(this, reactionOwner, 9));
        FragmentProvider mainOwner = new FragmentProvider(8, this);
        mainViewModel = ViewExtensions.lazy(lazyTypeNone, new LazyInitializer(this, mainOwner, 8));
        // Item clicks from the adapter go to ClickLambda kind 8 with this fragment as its target.
        adapter = new ItemAdapter(new ClickLambda(this, 8), 4);
    }
}
