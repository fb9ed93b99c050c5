/*
 * Runs a timed exercise of rounds on a 4-column grid of cells. Each round fills the grid with 16
 * or 24 cells sharing one random icon, and 2 or 3 of them get a different icon and are flagged as
 * needing selection; the hardness checkbox picks which size. setUpViews wires the views, restores
 * the checkbox from preferences and takes the round count from settings into retryCount. Each
 * startRound call advances the counter, shows the grid, stamps startTime and hands fresh cells to
 * the adapter, until currentStep reaches retryCount. At that point submitResult posts a TestRecord
 * to the shared MainViewModel instead. binding, currentStep, retryCount, startTime and items are
 * inherited state that these methods share.
 */
package app.brararex;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytedor.zaldalin.R;

import com.zenvalor.reaction.models.CellIconType;
import com.zenvalor.reaction.models.CellModel;
import com.zenvalor.reaction.models.TestType;

import kotlin.random.Random;

import app.game2.TestRecord;

import app.main.MainViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.Lazy;

import androidx.viewbinding.ViewBindings;

import app.ui.common.BaseCountdownFragment;
import app.ui.common.BaseViewModel;

import app.binding.BraraRexBinding;

import app.handlers.FragmentHostProvider;

import app.handlers.LazyProvider;

import app.exercise2.ClickLambda;

import app.adapter.ExerciseAdapter;

import app.prefs.PreferencesModel;

import app.sidesheet.ViewExtensions;

import text.Joiner;

import util.range.IntRange;

import kotlin.jvm.internal.Intrinsics;

import app.listeners.CheckChangeListener;

import androidx.viewbinding.ViewBinding;

public final class BraraRexFragment extends BaseCountdownFragment<BraraRexViewModel, MainViewModel, BraraRexBinding> {
    public static final int DEFAULT_ID = 0;
    /**
     * One adapter for the whole exercise: setUpViews attaches it to rvItems once, and startRound
     * swaps in a new cell list for each round.
     */
    public final ExerciseAdapter cellAdapter;
    /**
     * Snapshot of the checkbox taken by each buildCells call, so submitResult reports the hardness
     * of the last round built, not the checkbox at submit time.
     */
    public boolean braraRexChecked;
    /**
     * Both view models are requested with LazyThreadSafetyMode.NONE, so creation takes no lock and
     * should happen on the main thread only.
     */
    public final Lazy navViewModel;
    public final Lazy viewModel;

    public BraraRexFragment() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.viewModel = ViewExtensions.lazy(lazyThreadSafetyMode, new LazyProvider(this, new FragmentHostProvider(25, this), 25));
        this.navViewModel = ViewExtensions.lazy(lazyThreadSafetyMode, new LazyProvider(this, new FragmentHostProvider(24, this), 24));
        this.cellAdapter = new ExerciseAdapter(new ClickLambda(this, 4));
    }

    /**
     * Reads the checkbox, so it needs a live binding. Example, unchecked: nextInt(4) gives 2, so
     * the base icon is RIGHT and typeList becomes [TOP, LEFT, DOWN]. The method makes 16 RIGHT
     * cells, shuffles 0..15 and takes the first two indices, say 11 and 4. Each of those cells
     * gets TOP, LEFT or DOWN and needToSelect = true. The two odd cells may share an icon with
     * each other.
     */
    public final ArrayList buildCells() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        this.braraRexChecked = ((BraraRexBinding) viewBinding).cbHardness.isChecked();
        ArrayList arrayListOf = ViewExtensions.arrayListOf(CellIconType.TOP, CellIconType.LEFT, CellIconType.RIGHT, CellIconType.DOWN);
        // i is the number of odd cells and i2 the total: 16 cells make 4 rows in the 4-column
        // grid, 24 make 6 rows.
        int i = this.braraRexChecked ? 3 : 2;
        int i2 = this.braraRexChecked ? 24 : 16;
        int nextIntBelow = Random.Default.nextInt(4);
        Object obj = arrayListOf.get(nextIntBelow);
        Intrinsics.checkNotNullExpressionValue(obj, "typeList[randomInt]");
        CellIconType cellIconType = (CellIconType) obj;
        // Removing the base icon leaves exactly three others, so the later nextInt(3) pick can
        // never give an odd cell the base icon.
        arrayListOf.remove(nextIntBelow);
        ArrayList arrayList = new ArrayList();
        int i3 = 0;
        while (i3 < i2) {
            CellModel cellModel = new CellModel();
            cellModel.setType(cellIconType);
            arrayList.add(cellModel);
            i3++;
        }
        IntRange intRange;
        // i2 is 16 or 24 here, so the range is always 0..i2-1 and covers each cell index once.
        if (i2 <= Integer.MIN_VALUE) {
            intRange = IntRange.EMPTY;
        } else {
            intRange = new IntRange(0, i2 - 1);
        }
        Intrinsics.checkNotNullParameter(intRange, "<this>");
        List mutableList = CollectionsKt.toMutableList(intRange);
        // The shuffle yields distinct indices, so no cell is picked twice and exactly i cells are
        // marked.
        Collections.shuffle(mutableList);
        // i is 2 or 3 and the list holds 16 or 24 indices. So the throw, the empty, the whole-list
        // and the single-element branches are not reached, and the first i indices are copied.
        if (i < 0) {
            String message = Joiner.join("Requested element count ", i, " is less than zero.");
            throw new IllegalArgumentException(message.toString());
        }
        // The first i shuffled indices mark the cells that get a different icon
        List subList;
        if (i == 0) {
            subList = EmptyList.INSTANCE;
        } else if (i >= mutableList.size()) {
            subList = CollectionsKt.toList(mutableList);
        } else if (i != 1) {
            ArrayList taken = new ArrayList(i);
            Iterator iterator = mutableList.iterator();
            int count = 0;
            while (iterator.hasNext()) {
                taken.add(iterator.next());
                if (++count == i) {
                    break;
                }
            }
            subList = ViewExtensions.optimizeReadOnlyList(taken);
        } else {
            subList = ViewExtensions.listOf(CollectionsKt.first(mutableList));
        }
        for (Number number : (List<Number>) subList) {
            CellModel cellModel2 = (CellModel) arrayList.get(number.intValue());
            Object obj2 = arrayListOf.get(Random.Default.nextInt(3));
            Intrinsics.checkNotNullExpressionValue(obj2, "typeList[Random.nextInt(3)]");
            cellModel2.setType((CellIconType) obj2);
            cellModel2.setNeedToSelect(true);
        }
        return arrayList;
    }

    /**
     * Inflates the layout with no parent and looks up each child in turn. i tracks the id being
     * looked up, so the exception names the first view that is missing.
     */
    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.fragment_extra_cells, null, false);
        int i = R.id.cbHardness;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.cbHardness);
        if (checkBox != null) {
            i = R.id.ivBack;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivBack);
            if (appCompatImageView != null) {
                i = R.id.ivReload;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivReload);
                if (appCompatImageView2 != null) {
                    i = R.id.llComplication;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llComplication);
                    if (linearLayout != null) {
                        i = R.id.rvItems;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvItems);
                        if (recyclerView != null) {
                            i = R.id.tvCounter;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvCounter);
                            if (appCompatTextView != null) {
                                i = R.id.tvDescription;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvDescription);
                                if (appCompatTextView2 != null) {
                                    i = R.id.tvStart;
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvStart);
                                    if (appCompatTextView3 != null) {
                                        return new BraraRexBinding((LinearLayout) inflate, checkBox, appCompatImageView, appCompatImageView2, linearLayout, recyclerView, appCompatTextView, appCompatTextView2, appCompatTextView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null, with i still holding that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * The first call creates the view model through its lazy provider, and later calls return the
     * same instance.
     */
    @Override
    public final BaseViewModel getViewModel() {
        return (BraraRexViewModel) this.viewModel.getValue();
    }

    @Override
    public final void setUpObservers() {
    }

    /**
     * The order matters. The grid is hidden and currentStep reset before any round, and retryCount
     * is set before updateCounter(true) reads it. The checkbox is restored before
     * updateDescription so the text matches it, and the change listener is attached after
     * setChecked so restoring does not fire it.
     */
    @Override
    public final void setUpViews() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        RecyclerView recyclerView = ((BraraRexBinding) viewBinding).rvItems;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvItems");
        recyclerView.setVisibility(View.GONE);
        this.currentStep = 0;
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        AppCompatImageView appCompatImageView = ((BraraRexBinding) viewBinding2).ivBack;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivBack");
        ViewExtensions.setClickListener(appCompatImageView, new ClickListener(this, 0));
        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        AppCompatImageView appCompatImageView2 = ((BraraRexBinding) viewBinding3).ivReload;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.ivReload");
        ViewExtensions.setClickListener(appCompatImageView2, new ClickListener(this, 1));
        // The round count comes from the tasks-number setting, and startRound compares currentStep
        // against it.
        this.retryCount = ((PreferencesModel) ((BraraRexViewModel) this.viewModel.getValue()).getSettings()).getTasksNumberLarge();
        // Shows "1/N" without touching currentStep, which stays 0 until the first startRound.
        updateCounter(true);
        ViewBinding viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        ((BraraRexBinding) viewBinding4).cbHardness.setChecked(((PreferencesModel) ((BraraRexViewModel) this.viewModel.getValue()).getSettings()).preferences.getBoolean("extra_cells_complication", false));
        updateDescription();
        ViewBinding viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        BraraRexBinding braraRexBinding = (BraraRexBinding) viewBinding5;
        requireContext();
        // 4 columns matches the 16- and 24-cell boards, giving 4 or 6 full rows.
        braraRexBinding.rvItems.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        ViewBinding viewBinding6 = this.binding;
        Intrinsics.checkNotNull(viewBinding6);
        ((BraraRexBinding) viewBinding6).rvItems.setAdapter(this.cellAdapter);
        ViewBinding viewBinding7 = this.binding;
        Intrinsics.checkNotNull(viewBinding7);
        ((BraraRexBinding) viewBinding7).cbHardness.setOnCheckedChangeListener(new CheckChangeListener(4, this));
        ViewBinding viewBinding8 = this.binding;
        Intrinsics.checkNotNull(viewBinding8);
        LinearLayout linearLayout = ((BraraRexBinding) viewBinding8).llComplication;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llComplication");
        // ClickListener kinds: 0 back, 1 reload, 2 toggles the checkbox from anywhere in its row,
        // 3 start.
        ViewExtensions.setClickListener(linearLayout, new ClickListener(this, 2));
        ViewBinding viewBinding9 = this.binding;
        Intrinsics.checkNotNull(viewBinding9);
        AppCompatTextView appCompatTextView = ((BraraRexBinding) viewBinding9).tvStart;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.tvStart");
        ViewExtensions.setClickListener(appCompatTextView, new ClickListener(this, 3));
        // The returned list is dropped; the call only syncs braraRexChecked with the restored
        // checkbox.
        buildCells();
    }

    /**
     * Example with retryCount 10: the first call sees 0 != 10, moves the counter to 1 and shows
     * "1/10". The tenth call leaves currentStep at 10, so the eleventh call submits instead of
     * building. If retryCount is 0, the first call submits at once. The cells are rebuilt from the
     * checkbox on every call, so toggling it mid-exercise changes the size of the next round.
     */
    public static final void startRound(BraraRexFragment fragment) {
        int i = fragment.currentStep;
        int i2 = fragment.retryCount;
        if (i == i2) {
            fragment.submitResult();
            return;
        }
        fragment.updateCounter(false);
        ViewBinding viewBinding = fragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        RecyclerView recyclerView = ((BraraRexBinding) viewBinding).rvItems;
        recyclerView.setVisibility(View.VISIBLE);
        // The timestamp is taken before the new cells are set, so it marks the start of this
        // round.
        fragment.startTime = System.currentTimeMillis();
        fragment.cellAdapter.setItems(fragment.buildCells());
    }

    /**
     * Posts the inherited items with type EXTRA_CELLS and the hardness flag from the last
     * buildCells call; null and 8 are passed as they stand.
     */
    public final void submitResult() {
        ((MainViewModel) this.navViewModel.getValue()).shareEvent.post(new TestRecord(this.items, TestType.EXTRA_CELLS, Boolean.valueOf(this.braraRexChecked), null, 8));
    }

    /**
     * A checked box selects extra_cells_descr_3, otherwise extra_cells_descr_2, and the text is
     * replaced each time.
     */
    public final void updateDescription() {
        String string;
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        if (((BraraRexBinding) viewBinding).cbHardness.isChecked()) {
            ViewBinding viewBinding2 = this.binding;
            Intrinsics.checkNotNull(viewBinding2);
            BraraRexBinding braraRexBinding = (BraraRexBinding) viewBinding2;
            string = getString(R.string.extra_cells_descr_3);
            braraRexBinding.tvDescription.setText(string);
        } else {
            ViewBinding viewBinding3 = this.binding;
            Intrinsics.checkNotNull(viewBinding3);
            BraraRexBinding braraRexBinding2 = (BraraRexBinding) viewBinding3;
            string = getString(R.string.extra_cells_descr_2);
            braraRexBinding2.tvDescription.setText(string);
        }
    }

    /**
     * With z true it shows "1/N" and leaves currentStep alone. With z false it increments first
     * and then shows the value: going from 4 to 5 with retryCount 10 displays "5/10". The
     * displayed number is the 1-based index of the round about to run.
     */
    public final void updateCounter(boolean z) {
        String str;
        if (z) {
            ViewBinding viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            str = "1/" + this.retryCount;
            ((BraraRexBinding) viewBinding).tvCounter.setText(str);
        } else {
            this.currentStep++;
            ViewBinding viewBinding2 = this.binding;
            Intrinsics.checkNotNull(viewBinding2);
            str = this.currentStep + "/" + this.retryCount;
            ((BraraRexBinding) viewBinding2).tvCounter.setText(str);
        }
    }
}
