/*
 * Hosts the memory-matrix exercise. It builds the view binding by hand and wires the back, reload,
 * start and hide views to MemoryClickListener instances. It also shows a 5-column grid backed by
 * one ItemAdapter, which the start click refills. The screen's own MemoryMatrixViewModel supplies
 * settings, while a shared MainViewModel receives the back, purchase and result events. setUpViews
 * reads binding through checkNotNull, so createBinding's result must be in place before it runs or
 * it throws.
 */
package ui.memorymatrix;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ItemAdapter;

import app.aims.FragmentProvider;
import app.aims.LazyInitializer;

import app.binding.MemoryMatrixBinding;

import app.exercise2.ClickLambda;

import app.game2.TestRecord;

import app.main.MainViewModel;

import app.prefs.PreferencesModel;

import app.sidesheet.ViewExtensions;

import app.ui.common.BaseCountdownFragment;
import app.ui.common.BaseViewModel;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;

import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;
import qe.k_2;

import kotlin.Lazy;

public final class MemoryMatrixFragment extends BaseCountdownFragment<MemoryMatrixViewModel, MainViewModel, MemoryMatrixBinding> {
    public static final int INITIAL_LEVEL = 0;

    /**
     * Created on first getValue. LazyThreadSafetyMode.NONE means no locking, so these lazies must
     * be read from one thread only, here the UI thread that runs the click handlers.
     */
    public final Lazy viewModel = ViewExtensions.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, new FragmentProvider(25, this), 25));

    public final Lazy sharedViewModel = ViewExtensions.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, new FragmentProvider(24, this), 24));
    /**
     * A single adapter lives as long as the fragment; MemoryClickListener replaces its items and
     * flips their flags.
     */
    public final ItemAdapter adapter = new ItemAdapter(new ClickLambda(this, 12), 7);

    @Override
    public final BaseViewModel getViewModel() {
        return (MemoryMatrixViewModel) this.viewModel.getValue();
    }

    @Override
    public final r1.a_2 createBinding() {
        // Inflated without a parent and without attaching; the root is later cast to LinearLayout
        // for the binding.
        View view = v().inflate(R.layout.fragment_memory_matrix, null, false);
        // id always holds the view currently being looked up. When any lookup returns null, the
        // exception below names exactly that view; for example, a missing tvHide puts tvHide's
        // resource name in the message.
        int id = R.id.flFrame;
        FrameLayout flFrame = (FrameLayout) k_2.j(view, R.id.flFrame);
        if (flFrame != null) {
            id = R.id.ivBack;
            AppCompatImageView ivBack = (AppCompatImageView) k_2.j(view, R.id.ivBack);
            if (ivBack != null) {
                id = R.id.ivReload;
                AppCompatImageView ivReload = (AppCompatImageView) k_2.j(view, R.id.ivReload);
                if (ivReload != null) {
                    id = R.id.llRotation;
                    // llRotation is only checked for presence and is not passed to the binding.
                    if (((LinearLayout) k_2.j(view, R.id.llRotation)) != null) {
                        id = R.id.rvRotation;
                        RecyclerView rvRotation = (RecyclerView) k_2.j(view, R.id.rvRotation);
                        if (rvRotation != null) {
                            id = R.id.tvCounter;
                            AppCompatTextView tvCounter = (AppCompatTextView) k_2.j(view, R.id.tvCounter);
                            if (tvCounter != null) {
                                id = R.id.tvDescr;
                                AppCompatTextView tvDescr = (AppCompatTextView) k_2.j(view, R.id.tvDescr);
                                if (tvDescr != null) {
                                    id = R.id.tvHide;
                                    TextView tvHide = (TextView) k_2.j(view, R.id.tvHide);
                                    if (tvHide != null) {
                                        id = R.id.tvStart;
                                        TextView tvStart = (TextView) k_2.j(view, R.id.tvStart);
                                        if (tvStart != null) {
                                            return new MemoryMatrixBinding((LinearLayout) view, flFrame, ivBack, ivReload, rvRotation, tvCounter, tvDescr, tvHide, tvStart);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String string = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    @Override
    public final void setUpViews() {
        r1.a_2 backBinding = this.binding;
        Intrinsics.checkNotNull(backBinding);
        AppCompatImageView appCompatImageView = ((MemoryMatrixBinding) backBinding).ivBack;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivBack");
        ViewExtensions.setOnClick(appCompatImageView, new MemoryClickListener(this, 0));
        r1.a_2 reloadBinding = this.binding;
        Intrinsics.checkNotNull(reloadBinding);
        AppCompatImageView reloadView = ((MemoryMatrixBinding) reloadBinding).ivReload;
        Intrinsics.checkNotNullExpressionValue(reloadView, "binding.ivReload");
        ViewExtensions.setOnClick(reloadView, new MemoryClickListener(this, 1));
        PreferencesModel settings = (PreferencesModel) ((MemoryMatrixViewModel) this.viewModel.getValue()).getSettings();
        this.retryCount = settings.getTasksNumberLarge();
        r1.a_2 counterBinding = this.binding;
        Intrinsics.checkNotNull(counterBinding);
        ((MemoryMatrixBinding) counterBinding).tvCounter.setText("1/1");
        r1.a_2 gridBinding = this.binding;
        Intrinsics.checkNotNull(gridBinding);
        MemoryMatrixBinding memoryMatrixBinding = (MemoryMatrixBinding) gridBinding;
        // Five spans match the 25 cells MemoryClickListener builds, giving a 5x5 board.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(u(), 5);
        memoryMatrixBinding.rvRotation.setLayoutManager(gridLayoutManager);
        r1.a_2 adapterBinding = this.binding;
        Intrinsics.checkNotNull(adapterBinding);
        ((MemoryMatrixBinding) adapterBinding).rvRotation.setAdapter(this.adapter);
        r1.a_2 startBinding = this.binding;
        Intrinsics.checkNotNull(startBinding);
        TextView tvStart = ((MemoryMatrixBinding) startBinding).tvStart;
        Intrinsics.checkNotNullExpressionValue(tvStart, "binding.tvStart");
        // Start (kind 2) deals the board and reveals the grid and the hide label; hide (kind 3)
        // then enables the cells.
        ViewExtensions.setOnClick(tvStart, new MemoryClickListener(this, 2));
        r1.a_2 hideBinding = this.binding;
        Intrinsics.checkNotNull(hideBinding);
        TextView tvHide = ((MemoryMatrixBinding) hideBinding).tvHide;
        Intrinsics.checkNotNullExpressionValue(tvHide, "binding.tvHide");
        ViewExtensions.setOnClick(tvHide, new MemoryClickListener(this, 3));
    }

    @Override
    public final void setUpObservers() {
    }

    /**
     * Posts the recorded items as a MEMORY_MATRIX TestRecord on the shared MainViewModel's
     * shareEvent.
     */
    public final void postResult() {
        ((MainViewModel) this.sharedViewModel.getValue()).shareEvent.post(new TestRecord(this.items, TestType.MEMORY_MATRIX, null, null, 12));
    }
}
