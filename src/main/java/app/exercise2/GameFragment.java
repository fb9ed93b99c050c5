/*
 * Runs a color-reaction test on a grid of cells. setUpViews restores the round count and saved
 * toggles, attaches the click handlers and puts the adapter on a grid. Each green round goes
 * through resetItems, which advances the counter, lights one random cell other than the last one
 * and stamps startTime. In hard mode, playSequence may instead show an all-red round and post
 * resetRunnable on a main-looper Handler after a random delay. K and the reload click cancel that
 * post through the handler field, and postResult shares the results as a TestRecord.
 */
package app.exercise2;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.x_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.CheckableListBinding;
import app.exercise2.adapter.ItemAdapter;
import app.game2.TestRecord;
import app.handlers.FragmentHostProvider;
import app.handlers.LazyProvider;
import app.listeners.CheckChangeListener;
import app.main.MainViewModel;
import app.prefs.PreferencesModel;
import app.sidesheet.ViewExtensions;
import app.ui.common.BaseCountdownFragment;
import kotlin.random.Random;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.ItemModel;
import com.zenvalor.reaction.models.TestType;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GameFragment extends BaseCountdownFragment<GameViewModel, MainViewModel, CheckableListBinding> {
    public final ItemAdapter adapter;
    /**
     * Both view models are resolved on their first getValue call; LazyThreadSafetyMode.NONE does
     * no locking, so the first read must come from a single thread.
     */
    public final Lazy viewModel;
    public final Lazy sharedViewModel;
    public boolean hardMode;
    /**
     * Index into items3 of the lit cell, as drawn by pickRandomIndex, so it is always in the range
     * 0 to items3.size() - 1.
     */
    public int targetIndex;
    /**
     * The list the grid shows and that each round recolors in place; postResult treats it as the
     * large field when its size equals that of extendedItems (16).
     */
    public ArrayList items3;
    /**
     * The 9-cell and 16-cell lists number their ids from 1, so an item's id minus one equals its
     * index; pickRandomIndex depends on this.
     */
    public final ArrayList itemsByColor;
    public final ArrayList extendedItems;
    public final androidx.activity.b_2 resetRunnable;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set true by the red branch of playSequence and false by its green branch.
     */
    public boolean showingSequence;
    /**
     * The cell lit in the latest round, used to keep the next pick off the same cell.
     */
    public ItemModel selectedItem;
    /**
     * Null until the first red round; each red round replaces it with a new main-looper Handler,
     * so removals through this field reach that handler's posts.
     */
    public Handler handler;

    public GameFragment() {
        FragmentHostProvider viewModelOwner = new FragmentHostProvider(3, this);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.viewModel = ViewExtensions.lazy(lazyThreadSafetyMode, new LazyProvider(this, viewModelOwner, 3));
        FragmentHostProvider sharedViewModelOwner = new FragmentHostProvider(2, this);
        this.sharedViewModel = ViewExtensions.lazy(lazyThreadSafetyMode, new LazyProvider(this, sharedViewModelOwner, 2));
        // Only an initial value; the start click overwrites it from the checkbox.
        this.hardMode = true;
        this.adapter = new ItemAdapter(new ClickLambda(this, 0), 0);
        int defaultColor = R.color.color_green;
        // Every cell starts green and switched off; resetItems and playSequence recolor and toggle
        // these same objects each round.
        this.items3 = CollectionsKt.arrayListOf(new ItemModel(1, defaultColor, false, 4, null), new ItemModel(2, defaultColor, false, 4, null), new ItemModel(3, defaultColor, false, 4, null), new ItemModel(4, defaultColor, false, 4, null), new ItemModel(5, defaultColor, false, 4, null), new ItemModel(6, defaultColor, false, 4, null), new ItemModel(7, defaultColor, false, 4, null), new ItemModel(8, defaultColor, false, 4, null), new ItemModel(9, defaultColor, false, 4, null));
        this.itemsByColor = CollectionsKt.arrayListOf(new ItemModel(1, defaultColor, false, 4, null), new ItemModel(2, defaultColor, false, 4, null), new ItemModel(3, defaultColor, false, 4, null), new ItemModel(4, defaultColor, false, 4, null), new ItemModel(5, defaultColor, false, 4, null), new ItemModel(6, defaultColor, false, 4, null), new ItemModel(7, defaultColor, false, 4, null), new ItemModel(8, defaultColor, false, 4, null), new ItemModel(9, defaultColor, false, 4, null));
        this.extendedItems = CollectionsKt.arrayListOf(new ItemModel(1, defaultColor, false, 4, null), new ItemModel(2, defaultColor, false, 4, null), new ItemModel(3, defaultColor, false, 4, null), new ItemModel(4, defaultColor, false, 4, null), new ItemModel(5, defaultColor, false, 4, null), new ItemModel(6, defaultColor, false, 4, null), new ItemModel(7, defaultColor, false, 4, null), new ItemModel(8, defaultColor, false, 4, null), new ItemModel(9, defaultColor, false, 4, null), new ItemModel(10, defaultColor, false, 4, null), new ItemModel(11, defaultColor, false, 4, null), new ItemModel(12, defaultColor, false, 4, null), new ItemModel(13, defaultColor, false, 4, null), new ItemModel(14, defaultColor, false, 4, null), new ItemModel(15, defaultColor, false, 4, null), new ItemModel(16, defaultColor, false, 4, null));
        this.resetRunnable = new androidx.activity.b_2(25, this);
    }

    @Override
    public final void K() {
        Handler handler = this.handler;
        if (handler != null) {
            // Removes a delayed reset still queued on the main looper before the base class
            // handles K.
            handler.removeCallbacks(this.resetRunnable);
        }
        super.K();
    }

    @Override
    public final ViewBinding createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and not attached; the root is cast to LinearLayout for the
        // binding below.
        View view = layoutInflater.inflate(R.layout.fragment_catch_color, (ViewGroup) null, false);
        // id always holds the ID of the child being looked up, so when a lookup returns null the
        // exception names that first missing view.
        int id = R.id.cbHardness;
        CheckBox hardnessBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.cbHardness);
        if (hardnessBox != null) {
            id = R.id.flFieldSize;
            LinearLayout fieldSizeLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.flFieldSize);
            if (fieldSizeLayout != null) {
                id = R.id.ivBack;
                AppCompatImageView backIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                if (backIcon != null) {
                    id = R.id.ivReload;
                    AppCompatImageView reloadIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivReload);
                    if (reloadIcon != null) {
                        id = R.id.llComplication;
                        LinearLayout complicationLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llComplication);
                        if (complicationLayout != null) {
                            id = R.id.rvItems;
                            RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvItems);
                            if (itemsList != null) {
                                id = R.id.tvCounter;
                                AppCompatTextView counterText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvCounter);
                                if (counterText != null) {
                                    id = R.id.tvDescription;
                                    AppCompatTextView descriptionText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvDescription);
                                    if (descriptionText != null) {
                                        id = R.id.tvField3;
                                        AppCompatTextView field3Text = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvField3);
                                        if (field3Text != null) {
                                            id = R.id.tvField4;
                                            AppCompatTextView field4Text = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvField4);
                                            if (field4Text != null) {
                                                id = R.id.tvStart;
                                                AppCompatTextView startText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvStart);
                                                if (startText != null) {
                                                    return new CheckableListBinding((LinearLayout) view, hardnessBox, fieldSizeLayout, backIcon, reloadIcon, complicationLayout, itemsList, counterText, descriptionText, field3Text, field4Text, startText);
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
        // Reached only when one of the required children is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void setUpViews() {
        this.currentStep = 0;
        // The round total comes from settings, and currentStep restarts at 0, so the counter first
        // reads 1/N.
        this.retryCount = ((PreferencesModel) getViewModel().getSettings()).getTasksNumberLarge();
        updateCounter(true);
        Object complicationBinding = this.binding;
        Intrinsics.checkNotNull(complicationBinding);
        ((CheckableListBinding) complicationBinding).bottomContainer.setOnClickListener(new ClickListener(this, 0));
        Object hardnessBinding = this.binding;
        Intrinsics.checkNotNull(hardnessBinding);
        ((CheckableListBinding) hardnessBinding).checkBox.setOnCheckedChangeListener(new CheckChangeListener(1, this));
        Object checkedBinding = this.binding;
        Intrinsics.checkNotNull(checkedBinding);
        ((CheckableListBinding) checkedBinding).checkBox.setChecked(((PreferencesModel) getViewModel().getSettings()).preferences.getBoolean("change_color_complication", false));
        Object backBinding = this.binding;
        Intrinsics.checkNotNull(backBinding);
        AppCompatImageView backIcon = ((CheckableListBinding) backBinding).iconLeft;
        Intrinsics.checkNotNullExpressionValue(backIcon, "binding.ivBack");
        ViewExtensions.setOnClick(backIcon, new ClickHandler(this, 0));
        Object reloadBinding = this.binding;
        Intrinsics.checkNotNull(reloadBinding);
        AppCompatImageView reloadIcon = ((CheckableListBinding) reloadBinding).iconRight;
        Intrinsics.checkNotNullExpressionValue(reloadIcon, "binding.ivReload");
        ViewExtensions.setOnClick(reloadIcon, new ClickHandler(this, 1));
        Object gridBinding = this.binding;
        Intrinsics.checkNotNull(gridBinding);
        CheckableListBinding checkableListBinding = (CheckableListBinding) gridBinding;
        u();
        // The grid starts with 3 columns, so the 9-cell list fills 3 rows.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 3);
        checkableListBinding.recyclerView.setLayoutManager(layoutManager);
        Object adapterBinding = this.binding;
        Intrinsics.checkNotNull(adapterBinding);
        ((CheckableListBinding) adapterBinding).recyclerView.setAdapter(this.adapter);
        Object field3Binding = this.binding;
        Intrinsics.checkNotNull(field3Binding);
        ((CheckableListBinding) field3Binding).labelView.setOnClickListener(new ClickListener(this, 1));
        Object field4Binding = this.binding;
        Intrinsics.checkNotNull(field4Binding);
        ((CheckableListBinding) field4Binding).valueView.setOnClickListener(new ClickListener(this, 2));
        View fieldView;
        // Replays a tap on one of the two size views, chosen by the saved change_color_size flag,
        // so that view's ClickListener applies the stored choice as if the user had picked it.
        if (!((PreferencesModel) getViewModel().getSettings()).preferences.getBoolean("change_color_size", false)) {
            Object sizeBinding = this.binding;
            Intrinsics.checkNotNull(sizeBinding);
            fieldView = ((CheckableListBinding) sizeBinding).labelView;
        } else {
            Object sizeBinding = this.binding;
            Intrinsics.checkNotNull(sizeBinding);
            fieldView = ((CheckableListBinding) sizeBinding).valueView;
        }
        fieldView.performClick();
        Object startBinding = this.binding;
        Intrinsics.checkNotNull(startBinding);
        AppCompatTextView startView = ((CheckableListBinding) startBinding).footerView;
        Intrinsics.checkNotNullExpressionValue(startView, "binding.tvStart");
        // Handler value 2 takes the default branch in ClickHandler, which starts play.
        ViewExtensions.setOnClick(startView, new ClickHandler(this, 2));
    }

    @Override
    public final void setUpObservers() {
    }

    public final void pickRandomIndex() {
        // nextInt(size) yields 0 to size - 1; with 9 cells that is 0 to 8.
        this.targetIndex = Random.Default.nextInt(this.items3.size());
        ItemModel itemModel = this.selectedItem;
        // never pick the same cell twice in a row
        if (itemModel != null && itemModel.getId() - 1 == this.targetIndex) {
            pickRandomIndex();
        }
    }

    @Override
    public final GameViewModel getViewModel() {
        return (GameViewModel) this.viewModel.getValue();
    }

    public final void postResult() {
        x_2 shareEvent = ((MainViewModel) this.sharedViewModel.getValue()).shareEvent;
        // Results come from the inherited items list, not from any of the cell lists in this
        // class.
        ArrayList results = this.items;
        TestType testType = TestType.CATCH_COLOR;
        Object obj = this.binding;
        Intrinsics.checkNotNull(obj);
        // The hard flag is read from the checkbox when the result is posted, not from the hardMode
        // field.
        Boolean hard = ((CheckableListBinding) obj).checkBox.isChecked();
        // 1 when the 16-cell list is active, otherwise 0; for example, an items3 of size 9 gives
        // 0.
        Integer largeField = this.items3.size() == this.extendedItems.size() ? 1 : 0;
        shareEvent.f(new TestRecord(results, testType, hard, largeField));
    }

    public final void updateCounter(boolean isFirst) {
        AppCompatTextView counterView;
        String text;
        // isFirst shows 1/N without touching currentStep; otherwise currentStep is advanced first.
        // Traced: setUpViews sets currentStep to 0 and shows 1/N. The first resetItems passes
        // false, so currentStep becomes 1 and the text stays 1/N; the next green round shows 2/N.
        if (isFirst) {
            Object obj = this.binding;
            Intrinsics.checkNotNull(obj);
            counterView = ((CheckableListBinding) obj).titleView;
            text = "1/" + this.retryCount;
        } else {
            this.currentStep++;
            Object obj = this.binding;
            Intrinsics.checkNotNull(obj);
            counterView = ((CheckableListBinding) obj).titleView;
            text = this.currentStep + "/" + this.retryCount;
        }
        counterView.setText(text);
    }

    public final void playSequence() {
        // A red round happens only in hard mode and then on a coin flip; otherwise the green round
        // below runs at once.
        if (this.hardMode && Random.Default.nextBoolean()) {
            this.showingSequence = true;
            Iterator it = this.items3.iterator();
            while (it.hasNext()) {
                ItemModel itemModel = (ItemModel) it.next();
                itemModel.setTurnedOn(false);
                itemModel.setColor(R.color.color_red);
            }
            pickRandomIndex();
            this.selectedItem = (ItemModel) this.items3.get(this.targetIndex);
            ((ItemModel) this.items3.get(this.targetIndex)).setTurnedOn(true);
            Handler handler = new Handler(Looper.getMainLooper());
            this.handler = handler;
            // nextLong(800) gives 0 to 799, so the reset fires 200 to 999 ms later. This branch
            // neither advances the counter nor sets startTime.
            long delay = Random.Default.nextLong(800L) + 200;
            handler.postDelayed(this.resetRunnable, delay);
            this.adapter.submitList(this.items3);
            return;
        }
        this.showingSequence = false;
        resetItems();
    }

    public final void resetItems() {
        // Each green round advances the counter, so red rounds do not move it toward retryCount.
        updateCounter(false);
        Iterator it = this.items3.iterator();
        while (it.hasNext()) {
            ItemModel itemModel = (ItemModel) it.next();
            itemModel.setTurnedOn(false);
            itemModel.setColor(R.color.color_green);
        }
        pickRandomIndex();
        this.selectedItem = (ItemModel) this.items3.get(this.targetIndex);
        ((ItemModel) this.items3.get(this.targetIndex)).setTurnedOn(true);
        this.adapter.submitList(this.items3);
        // startTime is stamped only here, after the new state is handed to the adapter, and never
        // for red rounds.
        this.startTime = System.currentTimeMillis();
    }
}
