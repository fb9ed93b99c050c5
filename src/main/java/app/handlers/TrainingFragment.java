/*
 * Runs a screen that deals numbered tiles into a three-column grid, where the chosen size setting
 * decides how many numbers appear among the placeholders. setUpViews works on this.binding, cast
 * to the TrainingBinding that createBinding builds. It highlights the selected size button, fills
 * the counter, wires the click handlers, attaches the adapter and deals the first board. The
 * preference key ascending_size is the shared state: setupTiles, updateColors and startTest each
 * read it afresh with a default of 3. startTest hands the current items and that size to the main
 * view model, and K cancels any pending hideRunnable before the base class continues.
 */
package app.handlers;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.reaction.models.TestType;

import app.adapters.ItemAdapter;
import app.adapters.ListItem;
import app.binding.TrainingBinding;
import app.game2.TestRecord;
import app.main.MainViewModel;
import app.prefs.PreferencesModel;
import app.sidesheet.ViewExtensions;
import app.ui.common.BaseCountdownFragment;

import kotlin.LazyThreadSafetyMode;

import qe.k_2;

import java.util.ArrayList;
import java.util.Collections;

public final class TrainingFragment extends BaseCountdownFragment<TrainingViewModel, MainViewModel, TrainingBinding> {

    public static final int INITIAL_VALUE = 0;

    /**
     * Created lazily on the first getValue with LazyThreadSafetyMode.NONE, so there is no locking
     * and it must only be touched from one thread; getViewModel is the accessor used throughout.
     */
    public final kotlin.Lazy viewModel = ViewExtensions.lazy(LazyThreadSafetyMode.NONE,
            new FragmentViewModelSupplier(this, new FragmentHostProvider(1, this), 1));
    /**
     * Holds the MainViewModel that startTest posts to; it is built the same way as viewModel but
     * with code 0 instead of 1, and is also created unsynchronized on first access.
     */
    public final kotlin.Lazy testViewModel = ViewExtensions.lazy(LazyThreadSafetyMode.NONE,
            new FragmentViewModelSupplier(this, new FragmentHostProvider(0, this), 0));

    /**
     * Backs the tile grid; setupTiles replaces its items list wholesale, and setUpViews leaves its
     * enabled flag false.
     */
    public final ItemAdapter adapter = new ItemAdapter(new ItemSelectHandler(this, 0));
    /**
     * May stay null; K removes callbacks only when it has been assigned.
     */
    public Handler handler3;
    /**
     * Set to 1 by every call to setupTiles.
     */
    public int state;
    /**
     * Kept as a single instance because Handler.removeCallbacks only cancels posts of that exact
     * Runnable object, which K relies on.
     */
    public final androidx.activity.b_2 hideRunnable = new androidx.activity.b_2(24, this);

    /**
     * Removes any queued hideRunnable from handler3 before delegating to the base class, so a
     * pending post cannot fire after this point; with no handler assigned it goes straight to
     * super.K().
     */
    @Override
    public final void K() {
        Handler handler = this.handler3;
        if (handler != null) {
            handler.removeCallbacks(hideRunnable);
        }
        super.K();
    }

    /**
     * Inflates the ascending-numbers layout with no parent and collects its thirteen required
     * children into a TrainingBinding. Each lookup is null-checked, and a missing ID throws
     * NullPointerException whose message carries the name from getResourceName. A layout edit that
     * drops or renames any of these views therefore fails here, at the first missing one, rather
     * than later in setUpViews. The root must itself be a LinearLayout or the final cast throws
     * ClassCastException.
     */
    @Override
    public final r1.a_2 createBinding() {
        LayoutInflater inflater = v();
        View view = inflater.inflate(com.sytedor.zaldalin.R.layout.fragment_ascending_numbers, null, false);

        AppCompatImageView ivBack = (AppCompatImageView) k_2.j(view, com.sytedor.zaldalin.R.id.ivBack);
        if (ivBack == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.sytedor.zaldalin.R.id.ivBack)));
        }
        AppCompatImageView ivReload = (AppCompatImageView) k_2.j(view, com.sytedor.zaldalin.R.id.ivReload);
        if (ivReload == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.sytedor.zaldalin.R.id.ivReload)));
        }
        LinearLayout llComplication = (LinearLayout) k_2.j(view, com.sytedor.zaldalin.R.id.llComplication);
        if (llComplication == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.sytedor.zaldalin.R.id.llComplication)));
        }
        LinearLayout llField = (LinearLayout) k_2.j(view, com.sytedor.zaldalin.R.id.llField);
        if (llField == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.sytedor.zaldalin.R.id.llField)));
        }
        RecyclerView rvItems = (RecyclerView) k_2.j(view, com.sytedor.zaldalin.R.id.rvItems);
        if (rvItems == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.sytedor.zaldalin.R.id.rvItems)));
        }
        AppCompatTextView tvCounter = (AppCompatTextView) k_2.j(view, com.sytedor.zaldalin.R.id.tvCounter);
        if (tvCounter == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.sytedor.zaldalin.R.id.tvCounter)));
        }
        AppCompatTextView tvDescription = (AppCompatTextView) k_2.j(view, com.sytedor.zaldalin.R.id.tvDescription);
        if (tvDescription == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.sytedor.zaldalin.R.id.tvDescription)));
        }
        AppCompatTextView tvHard3 = (AppCompatTextView) k_2.j(view, com.sytedor.zaldalin.R.id.tvHard3);
        if (tvHard3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.sytedor.zaldalin.R.id.tvHard3)));
        }
        AppCompatTextView tvHard4 = (AppCompatTextView) k_2.j(view, com.sytedor.zaldalin.R.id.tvHard4);
        if (tvHard4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.sytedor.zaldalin.R.id.tvHard4)));
        }
        AppCompatTextView tvHard5 = (AppCompatTextView) k_2.j(view, com.sytedor.zaldalin.R.id.tvHard5);
        if (tvHard5 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.sytedor.zaldalin.R.id.tvHard5)));
        }
        AppCompatTextView tvHard6 = (AppCompatTextView) k_2.j(view, com.sytedor.zaldalin.R.id.tvHard6);
        if (tvHard6 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.sytedor.zaldalin.R.id.tvHard6)));
        }
        AppCompatTextView tvHide = (AppCompatTextView) k_2.j(view, com.sytedor.zaldalin.R.id.tvHide);
        if (tvHide == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.sytedor.zaldalin.R.id.tvHide)));
        }
        AppCompatTextView tvStart = (AppCompatTextView) k_2.j(view, com.sytedor.zaldalin.R.id.tvStart);
        if (tvStart == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.sytedor.zaldalin.R.id.tvStart)));
        }
        return new TrainingBinding((LinearLayout) view, ivBack, ivReload, llComplication, llField, rvItems,
                tvCounter, tvDescription, tvHard3, tvHard4, tvHard5, tvHard6, tvHide, tvStart);
    }

    /**
     * Order matters: updateColors and the click wiring need this.binding, and setupTiles runs last
     * so the adapter is already attached to the RecyclerView when its items are replaced.
     */
    @Override
    public final void setUpViews() {
        updateColors();
        ItemAdapter itemAdapter = this.adapter;
        // The flag is cleared here and again after setAdapter; nothing in this method sets it
        // true.
        itemAdapter.enabled = false;
        // retryCount comes from the tasksNumberLarge setting and is combined with the prefix "1/"
        // to build the initial counter text.
        this.retryCount = ((PreferencesModel) this.getViewModel().getSettings()).getTasksNumberLarge();

        TrainingBinding binding = (TrainingBinding) this.binding;
        String counterText = d8.AppUtils.formatFraction("1/", this.retryCount);
        binding.tvCounter.setText(counterText);

        AppCompatImageView ivBack = ((TrainingBinding) this.binding).ivBack;
        // Each ViewClickHandler receives this fragment and a distinct code from 0 to 7. The order
        // is back, reload, the four size buttons, start and hide. The code is the only thing that
        // tells these handlers apart here.
        ViewExtensions.setOnClickHandler(ivBack, new ViewClickHandler(this, 0));

        AppCompatImageView ivReload = ((TrainingBinding) this.binding).ivReload;
        ViewExtensions.setOnClickHandler(ivReload, new ViewClickHandler(this, 1));

        AppCompatTextView tvHard3 = ((TrainingBinding) this.binding).tvHard3;
        ViewExtensions.setOnClickHandler(tvHard3, new ViewClickHandler(this, 2));

        AppCompatTextView tvHard4 = ((TrainingBinding) this.binding).tvHard4;
        ViewExtensions.setOnClickHandler(tvHard4, new ViewClickHandler(this, 3));

        AppCompatTextView tvHard5 = ((TrainingBinding) this.binding).tvHard5;
        ViewExtensions.setOnClickHandler(tvHard5, new ViewClickHandler(this, 4));

        AppCompatTextView tvHard6 = ((TrainingBinding) this.binding).tvHard6;
        ViewExtensions.setOnClickHandler(tvHard6, new ViewClickHandler(this, 5));

        AppCompatTextView tvStart = ((TrainingBinding) this.binding).tvStart;
        ViewExtensions.setOnClickHandler(tvStart, new ViewClickHandler(this, 6));

        AppCompatTextView tvHide = ((TrainingBinding) this.binding).tvHide;
        ViewExtensions.setOnClickHandler(tvHide, new ViewClickHandler(this, 7));

        u();
        // Three columns with the nine entries setupTiles always deals gives a 3 by 3 grid.
        int spanCount = 3;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), spanCount);
        ((TrainingBinding) this.binding).rvItems.setLayoutManager(gridLayoutManager);
        ((TrainingBinding) this.binding).rvItems.setAdapter(itemAdapter);
        itemAdapter.enabled = false;
        // Deals the first shuffled board now that the adapter is in place.
        setupTiles();
    }

    @Override
    public final void setUpObservers() {
    }

    /**
     * The first call creates the TrainingViewModel through the lazy holder; later calls return the
     * same instance.
     */
    @Override
    public final TrainingViewModel getViewModel() {
        return (TrainingViewModel) this.viewModel.getValue();
    }

    /**
     * Posts a TestRecord to the MainViewModel's shareEvent carrying the inherited items, the
     * ASCENDING_NUMBERS type, null, the ascending_size setting (default 3) and the fixed value 4.
     * It neither deals new tiles nor touches state.
     */
    public final void startTest() {
        MainViewModel vm = (MainViewModel) this.testViewModel.getValue();
        vm.shareEvent.post(new TestRecord(this.items,
                TestType.ASCENDING_NUMBERS, null,
                ((PreferencesModel) this.getViewModel().getSettings())
                        .preferences.getInt("ascending_size", 3), 4));
    }

    /**
     * Builds a nine-entry list in which the first n entries hold 1 to n and the rest hold the
     * placeholder -1. n comes from ascending_size: values 0 to 3 give n = 3, and 4, 5 and 6 give n
     * equal to the value. Any other value, including 7 or above and any negative, fills all nine
     * entries with 1 to 9. Because the list is always nine long, it fills the 3 by 3 grid exactly.
     */
    public final void setupTiles() {
        PreferencesModel preferencesModel =
                (PreferencesModel) this.getViewModel().getSettings();
        ArrayList tiles;
        // Read with default 3, so an unset preference deals the numbers 1, 2 and 3 plus six
        // placeholders.
        switch (preferencesModel.preferences.getInt("ascending_size", 3)) {
            case 0:
            case 1:
            case 2:
            case 3:
                ListItem[] itemsList = new ListItem[9];
                itemsList[0] = new ListItem(1);
                itemsList[1] = new ListItem(2);
                itemsList[2] = new ListItem(3);
                itemsList[3] = new ListItem(-1);
                itemsList[4] = new ListItem(-1);
                itemsList[5] = new ListItem(-1);
                itemsList[6] = new ListItem(-1);
                itemsList[7] = new ListItem(-1);
                itemsList[8] = new ListItem(-1);
                tiles = ViewExtensions.toArrayList(itemsList);
                break;
            case 4:
                ListItem[] itemsList2 = new ListItem[9];
                itemsList2[0] = new ListItem(1);
                itemsList2[1] = new ListItem(2);
                itemsList2[2] = new ListItem(3);
                itemsList2[3] = new ListItem(4);
                itemsList2[4] = new ListItem(-1);
                itemsList2[5] = new ListItem(-1);
                itemsList2[6] = new ListItem(-1);
                itemsList2[7] = new ListItem(-1);
                itemsList2[8] = new ListItem(-1);
                tiles = ViewExtensions.toArrayList(itemsList2);
                break;
            case 5:
                ListItem[] itemsList3 = new ListItem[9];
                itemsList3[0] = new ListItem(1);
                itemsList3[1] = new ListItem(2);
                itemsList3[2] = new ListItem(3);
                itemsList3[3] = new ListItem(4);
                itemsList3[4] = new ListItem(5);
                itemsList3[5] = new ListItem(-1);
                itemsList3[6] = new ListItem(-1);
                itemsList3[7] = new ListItem(-1);
                itemsList3[8] = new ListItem(-1);
                tiles = ViewExtensions.toArrayList(itemsList3);
                break;
            case 6:
                ListItem[] itemsList4 = new ListItem[9];
                itemsList4[0] = new ListItem(1);
                itemsList4[1] = new ListItem(2);
                itemsList4[2] = new ListItem(3);
                itemsList4[3] = new ListItem(4);
                itemsList4[4] = new ListItem(5);
                itemsList4[5] = new ListItem(6);
                itemsList4[6] = new ListItem(-1);
                itemsList4[7] = new ListItem(-1);
                itemsList4[8] = new ListItem(-1);
                tiles = ViewExtensions.toArrayList(itemsList4);
                break;
            // Reached for negatives as well as for 7 and above, giving a board with no
            // placeholders.
            default:
                ListItem[] itemsList5 = new ListItem[9];
                itemsList5[0] = new ListItem(1);
                itemsList5[1] = new ListItem(2);
                itemsList5[2] = new ListItem(3);
                itemsList5[3] = new ListItem(4);
                itemsList5[4] = new ListItem(5);
                itemsList5[5] = new ListItem(6);
                itemsList5[6] = new ListItem(7);
                itemsList5[7] = new ListItem(8);
                itemsList5[8] = new ListItem(9);
                tiles = ViewExtensions.toArrayList(itemsList5);
        }

        // Scatters the numbers among the placeholders: for size 4, the tiles 1 to 4 land in four
        // random cells of the nine and the five -1 entries take the rest.
        Collections.shuffle(tiles);

        ItemAdapter itemAdapter = this.adapter;
        // The shuffled list replaces the adapter's list outright, so nothing from the previous
        // board survives.
        itemAdapter.items = tiles;
        itemAdapter.c();
        // state becomes 1 after every deal, whatever it held before.
        this.state = 1;
    }

    /**
     * Highlights the size button matching ascending_size with a solid textColorCustom background
     * and colorPrimary text. The other three get the ic_training_item drawable and textColorCustom
     * text. All four buttons are restyled on every call, so changing the size leaves no stale
     * highlight.
     */
    public final void updateColors() {
        PreferencesModel size =
                (PreferencesModel) this.getViewModel().getSettings();
        // Same key and default as setupTiles and startTest, so an unset preference highlights
        // tvHard3 while three numbers are dealt.
        int sizeSet = size.preferences.getInt("ascending_size", 3);
        switch (sizeSet) {
            case 3:
                ((TrainingBinding) this.binding).tvHard3.setBackgroundColor(this.resolveThemeColor(com.sytedor.zaldalin.R.attr.textColorCustom));
                ((TrainingBinding) this.binding).tvHard4.setBackgroundResource(com.sytedor.zaldalin.R.drawable.ic_training_item);
                ((TrainingBinding) this.binding).tvHard5.setBackgroundResource(com.sytedor.zaldalin.R.drawable.ic_training_item);
                ((TrainingBinding) this.binding).tvHard6.setBackgroundResource(com.sytedor.zaldalin.R.drawable.ic_training_item);
                ((TrainingBinding) this.binding).tvHard3.setTextColor(this.resolveThemeColor(com.sytedor.zaldalin.R.attr.colorPrimary));
                ((TrainingBinding) this.binding).tvHard4.setTextColor(this.resolveThemeColor(com.sytedor.zaldalin.R.attr.textColorCustom));
                ((TrainingBinding) this.binding).tvHard5.setTextColor(this.resolveThemeColor(com.sytedor.zaldalin.R.attr.textColorCustom));
                ((TrainingBinding) this.binding).tvHard6.setTextColor(this.resolveThemeColor(com.sytedor.zaldalin.R.attr.textColorCustom));
                break;
            case 4:
                ((TrainingBinding) this.binding).tvHard3.setBackgroundResource(com.sytedor.zaldalin.R.drawable.ic_training_item);
                ((TrainingBinding) this.binding).tvHard4.setBackgroundColor(this.resolveThemeColor(com.sytedor.zaldalin.R.attr.textColorCustom));
                ((TrainingBinding) this.binding).tvHard5.setBackgroundResource(com.sytedor.zaldalin.R.drawable.ic_training_item);
                ((TrainingBinding) this.binding).tvHard6.setBackgroundResource(com.sytedor.zaldalin.R.drawable.ic_training_item);
                ((TrainingBinding) this.binding).tvHard3.setTextColor(this.resolveThemeColor(com.sytedor.zaldalin.R.attr.textColorCustom));
                ((TrainingBinding) this.binding).tvHard4.setTextColor(this.resolveThemeColor(com.sytedor.zaldalin.R.attr.colorPrimary));
                ((TrainingBinding) this.binding).tvHard5.setTextColor(this.resolveThemeColor(com.sytedor.zaldalin.R.attr.textColorCustom));
                ((TrainingBinding) this.binding).tvHard6.setTextColor(this.resolveThemeColor(com.sytedor.zaldalin.R.attr.textColorCustom));
                break;
            case 5:
                ((TrainingBinding) this.binding).tvHard3.setBackgroundResource(com.sytedor.zaldalin.R.drawable.ic_training_item);
                ((TrainingBinding) this.binding).tvHard4.setBackgroundResource(com.sytedor.zaldalin.R.drawable.ic_training_item);
                ((TrainingBinding) this.binding).tvHard5.setBackgroundColor(this.resolveThemeColor(com.sytedor.zaldalin.R.attr.textColorCustom));
                ((TrainingBinding) this.binding).tvHard6.setBackgroundResource(com.sytedor.zaldalin.R.drawable.ic_training_item);
                ((TrainingBinding) this.binding).tvHard3.setTextColor(this.resolveThemeColor(com.sytedor.zaldalin.R.attr.textColorCustom));
                ((TrainingBinding) this.binding).tvHard4.setTextColor(this.resolveThemeColor(com.sytedor.zaldalin.R.attr.textColorCustom));
                ((TrainingBinding) this.binding).tvHard5.setTextColor(this.resolveThemeColor(com.sytedor.zaldalin.R.attr.colorPrimary));
                ((TrainingBinding) this.binding).tvHard6.setTextColor(this.resolveThemeColor(com.sytedor.zaldalin.R.attr.textColorCustom));
                break;
            // Only 3, 4 and 5 have their own case, so 6 and every other value, including 0 to 2
            // and 7 or above, highlight tvHard6. setupTiles instead treats 0 to 2 as size 3 and 7
            // or above as nine numbers.
            default:
                ((TrainingBinding) this.binding).tvHard3.setBackgroundResource(com.sytedor.zaldalin.R.drawable.ic_training_item);
                ((TrainingBinding) this.binding).tvHard4.setBackgroundResource(com.sytedor.zaldalin.R.drawable.ic_training_item);
                ((TrainingBinding) this.binding).tvHard5.setBackgroundResource(com.sytedor.zaldalin.R.drawable.ic_training_item);
                ((TrainingBinding) this.binding).tvHard6.setBackgroundColor(this.resolveThemeColor(com.sytedor.zaldalin.R.attr.textColorCustom));
                ((TrainingBinding) this.binding).tvHard3.setTextColor(this.resolveThemeColor(com.sytedor.zaldalin.R.attr.textColorCustom));
                ((TrainingBinding) this.binding).tvHard4.setTextColor(this.resolveThemeColor(com.sytedor.zaldalin.R.attr.textColorCustom));
                ((TrainingBinding) this.binding).tvHard5.setTextColor(this.resolveThemeColor(com.sytedor.zaldalin.R.attr.textColorCustom));
                ((TrainingBinding) this.binding).tvHard6.setTextColor(this.resolveThemeColor(com.sytedor.zaldalin.R.attr.colorPrimary));
                break;
        }

    }
}
