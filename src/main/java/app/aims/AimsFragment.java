/*
 * Runs the aiming test screen: setUpViews reads the stored target count, wires six click handlers
 * and sets up a four-column grid. The start tap calls generateTargets, which marks aimsCount
 * random cells out of 24 and schedules a follow-up task. The hold tap then feeds that list to the
 * adapter and records the start time. updateProgress keeps the "step/total" counter, and
 * sendResult posts the finished record on the shared view model.
 */
package app.aims;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.aimsgrid.AimsAdapter;
import app.aimsgrid.AimsItem;
import app.binding.AimsBinding;
import app.exercise2.ClickLambda;
import app.game2.TestRecord;
import app.handlers.TaskRunnable;
import app.main.MainViewModel;
import app.prefs.PreferencesModel;
import app.sidesheet.ViewExtensions;
import app.ui.common.BaseCountdownFragment;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;

import kotlin.random.Random;

import kotlin.LazyThreadSafetyMode;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.HashSet;

public final class AimsFragment extends BaseCountdownFragment<AimsViewModel, MainViewModel, AimsBinding> {
    public static final int DEFAULT_MODE = 0;

    /**
     * Built with provider kind 1, which returns the fragment itself; mode NONE asks Kotlin's lazy
     * for no synchronization, so it should be read from one thread.
     */
    public final Lazy settingsViewModel = ViewExtensions.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, new FragmentProvider(1, this), 1));
    /**
     * Provider kind 0 returns the host activity instead, and the click handler uses this model for
     * its back, purchase and timer events.
     */
    public final Lazy sharedViewModel = ViewExtensions.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, new FragmentProvider(0, this), 0));
    /**
     * Replaced from the "aims_count" preference in setUpViews; the plus and minus handlers keep it
     * equal to the stored value.
     */
    public int aimsCount = 2;
    /**
     * Starts empty and is replaced by generateTargets, so a hold tap before start would give the
     * adapter an empty list.
     */
    public ArrayList<AimsItem> aimsList = new ArrayList<>();
    public final AimsAdapter adapter = new AimsAdapter(new ClickLambda(this, 6));

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated with no parent and not attached; the lookups below need it only
        // as the search root.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_aiming, null, false);
        // i always holds the id about to be checked, so the exception after the nested checks
        // names the first missing view.
        int i = R.id.ivBack;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivBack);
        if (appCompatImageView != null) {
            i = R.id.ivReload;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivReload);
            if (appCompatImageView2 != null) {
                i = R.id.llAimsCount;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llAimsCount);
                if (linearLayout != null) {
                    i = R.id.rvItems;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvItems);
                    if (recyclerView != null) {
                        i = R.id.tvCount;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvCount);
                        if (appCompatTextView != null) {
                            i = R.id.tvCounter;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvCounter);
                            if (appCompatTextView2 != null) {
                                i = R.id.tvDescription;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvDescription);
                                if (appCompatTextView3 != null) {
                                    i = R.id.tvHold;
                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvHold);
                                    if (appCompatTextView4 != null) {
                                        i = R.id.tvMinus;
                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvMinus);
                                        if (appCompatTextView5 != null) {
                                            i = R.id.tvPlus;
                                            AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvPlus);
                                            if (appCompatTextView6 != null) {
                                                i = R.id.tvStart;
                                                AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvStart);
                                                if (appCompatTextView7 != null) {
                                                    // The root is cast to LinearLayout, so the layout's
                                                    // top element must be one.
                                                    return new AimsBinding((LinearLayout) inflate, appCompatImageView, appCompatImageView2, linearLayout, recyclerView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7);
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
        // Reached only when some lookup returned null, for example "Missing required view with ID:
        // …tvHold" if that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final AimsViewModel getViewModel() {
        // Returns the fragment-scoped model from settingsViewModel, whose getSettings supplies
        // every preference this screen reads or writes.
        return (AimsViewModel) this.settingsViewModel.getValue();
    }

    /**
     * Left empty, so this screen registers no observers.
     */
    @Override
    public final void setUpObservers() {
    }

    @Override
    public final void setUpViews() {
        ((AimsBinding) this.binding).rvItems.setVisibility(View.GONE);
        // The step counter is reset before updateProgress(true) below, so each setup starts from
        // step 0.
        this.currentStep = 0;
        // The default of 2 matches the field's initial value and the plus and minus handlers'
        // fallback.
        this.aimsCount = ((PreferencesModel) getViewModel().getSettings()).preferences.getInt("aims_count", 2);
        AppCompatImageView appCompatImageView = ((AimsBinding) this.binding).ivBack;
        ViewExtensions.setOnClick(appCompatImageView, new AimsClickHandler(this, 0));
        AppCompatImageView appCompatImageView2 = ((AimsBinding) this.binding).ivReload;
        ViewExtensions.setOnClick(appCompatImageView2, new AimsClickHandler(this, 1));
        // The total number of steps shown after the slash in tvCounter.
        this.retryCount = ((PreferencesModel) getViewModel().getSettings()).getTasksNumberLarge();
        updateProgress(true);
        AimsBinding aimsBinding = (AimsBinding) this.binding;
        // Four columns, so generateTargets' 24 cells lay out as six rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 4);
        aimsBinding.rvItems.setLayoutManager(gridLayoutManager);
        ((AimsBinding) this.binding).rvItems.setAdapter(this.adapter);
        ((AimsBinding) this.binding).tvCount.setText(String.valueOf(this.aimsCount));
        AppCompatTextView appCompatTextView = ((AimsBinding) this.binding).tvStart;
        ViewExtensions.setOnClick(appCompatTextView, new AimsClickHandler(this, 2));
        AppCompatTextView appCompatTextView2 = ((AimsBinding) this.binding).tvHold;
        ViewExtensions.setOnClick(appCompatTextView2, new AimsClickHandler(this, 3));
        AppCompatTextView appCompatTextView3 = ((AimsBinding) this.binding).tvMinus;
        ViewExtensions.setOnClick(appCompatTextView3, new AimsClickHandler(this, 4));
        AppCompatTextView appCompatTextView4 = ((AimsBinding) this.binding).tvPlus;
        ViewExtensions.setOnClick(appCompatTextView4, new AimsClickHandler(this, 5));
    }

    /**
     * Wraps the inherited items list, TestType.AIMING and the current aimsCount in a TestRecord
     * and posts it on the shared model's shareEvent.
     */
    public final void sendResult() {
        ((MainViewModel) this.sharedViewModel.getValue()).shareEvent.send(new TestRecord(this.items, TestType.AIMING, null, Integer.valueOf(this.aimsCount), 4));
    }

    /**
     * With true, the text resets to "1/total" without changing currentStep; with false,
     * currentStep is incremented first. With a total of 10 and step 0, setup shows "1/10", the
     * first false call also shows "1/10", and the next shows "2/10".
     */
    public final void updateProgress(boolean z) {
        AppCompatTextView appCompatTextView;
        String str;
        if (!z) {
            this.currentStep++;
            appCompatTextView = ((AimsBinding) this.binding).tvCounter;
            str = this.currentStep + "/" + this.retryCount;
        } else {
            appCompatTextView = ((AimsBinding) this.binding).tvCounter;
            str = "1/" + this.retryCount;
        }
        appCompatTextView.setText(str);
    }

    // Picks aimsCount distinct cells out of 24 as targets.
    public static final void generateTargets(AimsFragment aimsFragment) {
        // The set drops duplicates, so the loop keeps drawing until it holds aimsCount distinct
        // indices; with the 1..8 bound it needs at most 8 of the 24 values.
        HashSet hashSet = new HashSet();
        while (hashSet.size() < aimsFragment.aimsCount) {
            // Kotlin's nextInt(24) returns 0 through 23, which matches the cell indices below.
            hashSet.add(Integer.valueOf(Random.Default.nextInt(24)));
        }
        // A fresh list replaces the old one, so a restart never appends to the previous round's
        // cells.
        aimsFragment.aimsList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            ArrayList<AimsItem> list = aimsFragment.aimsList;
            AimsItem item = new AimsItem();
            // For example, with aimsCount 2 and the drawn set {3, 17}, only cells 3 and 17 are
            // marked as targets.
            item.isTarget = hashSet.contains(Integer.valueOf(i));
            list.add(item);
        }
        // Runs once the grid data is ready; the hold tap later displays this list.
        aimsFragment.scheduleDialog(new TaskRunnable(aimsFragment, 15));
    }
}
