/*
 * Handles the memory-matrix screen's clickable views, picking the action by the kind given at
 * construction: 0 for the back icon, 1 for the reload icon, 2 for the start label and 3 for the
 * hide label, as wired in MemoryMatrixFragment.setUpViews. The generic entry point c casts its
 * argument to a View and forwards it to onClick, then returns Unit. Start deals a shuffled 25-cell
 * board into the fragment's shared adapter and reveals the grid. Hide enables whichever cells the
 * adapter holds at that moment, so it works on a fresh board only after start has run.
 */
package ui.memorymatrix;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ItemAdapter;

import app.binding.MemoryMatrixBinding;

import app.flags.Toggles;

import app.handlers.TaskRunnable;

import app.main.MainViewModel;

import ce.l_2;

import de.g_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import ud.k_2;

public final class MemoryClickListener extends g_2 implements l_2 {
    /**
     * Selects the branch in both c and onClick; any value other than 0, 1 and 2 takes the default
     * branch, which is the hide action.
     */
    public final int kind;
    public final MemoryMatrixFragment fragment;

    public MemoryClickListener(MemoryMatrixFragment memoryMatrixFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = memoryMatrixFragment;
    }

    @Override
    public final Object c(Object obj) {
        kotlin.Unit unit = k_2.a;
        switch (this.kind) {
            case 0:
                onClick((View) obj);
                return unit;
            case 1:
                onClick((View) obj);
                return unit;
            case 2:
                onClick((View) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((MainViewModel) this.fragment.sharedViewModel.getValue()).backEvent.post(Boolean.TRUE);
                return;
            case 1:
                ((MainViewModel) this.fragment.sharedViewModel.getValue()).purchaseEvent.post(MemoryMatrixFragment.class.getCanonicalName());
                return;
            case 2:
                MemoryMatrixFragment memoryMatrixFragment = this.fragment;
                r1.a_2 startBinding = memoryMatrixFragment.binding;
                Intrinsics.checkNotNull(startBinding);
                TextView tvStart = ((MemoryMatrixBinding) startBinding).tvStart;
                Intrinsics.checkNotNullExpressionValue(tvStart, "binding.tvStart");
                // The start label becomes INVISIBLE, not GONE, so it keeps its space. The grid
                // and hide label turn VISIBLE and the description goes GONE.
                tvStart.setVisibility(View.INVISIBLE);
                r1.a_2 gridBinding = memoryMatrixFragment.binding;
                Intrinsics.checkNotNull(gridBinding);
                RecyclerView recyclerView = ((MemoryMatrixBinding) gridBinding).rvRotation;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvRotation");
                recyclerView.setVisibility(View.VISIBLE);
                r1.a_2 hideBinding = memoryMatrixFragment.binding;
                Intrinsics.checkNotNull(hideBinding);
                TextView tvHide = ((MemoryMatrixBinding) hideBinding).tvHide;
                Intrinsics.checkNotNullExpressionValue(tvHide, "binding.tvHide");
                tvHide.setVisibility(View.VISIBLE);
                r1.a_2 descrBinding = memoryMatrixFragment.binding;
                Intrinsics.checkNotNull(descrBinding);
                AppCompatTextView tvDescr = ((MemoryMatrixBinding) descrBinding).tvDescr;
                Intrinsics.checkNotNullExpressionValue(tvDescr, "binding.tvDescr");
                tvDescr.setVisibility(View.GONE);
                int level = MemoryMatrixFragment.INITIAL_LEVEL;
                // Builds the 25 cells that fill the 5-column grid set up in MemoryMatrixFragment,
                // giving five rows of five.
                ArrayList arrayList = new ArrayList();
                for (int i = 0; i < 25; i++) {
                    arrayList.add(new Toggles());
                }
                // The first markedCount cells get visible set. markedCount is f(2) plus 10 and
                // must stay at most 25, or get(i) throws IndexOutOfBoundsException.
                int markedCount = fe.d_2.A.f(2) + 10;
                for (int i = 0; i < markedCount; i++) {
                    ((Toggles) arrayList.get(i)).visible = true;
                }
                // Shuffling after marking scatters the marked cells. Without it they would always
                // be the first ones; with 10 marked, that is the top two rows of the grid.
                Collections.shuffle(arrayList);
                // Replaces the adapter's items, so each press of start deals a fresh board.
                memoryMatrixFragment.adapter.setItems(arrayList);
                return;
            default:
                MemoryMatrixFragment matrixFragment = this.fragment;
                r1.a_2 hideViewBinding = matrixFragment.binding;
                Intrinsics.checkNotNull(hideViewBinding);
                TextView hideLabel = ((MemoryMatrixBinding) hideViewBinding).tvHide;
                Intrinsics.checkNotNullExpressionValue(hideLabel, "binding.tvHide");
                hideLabel.setVisibility(View.GONE);
                int startLevel = MemoryMatrixFragment.INITIAL_LEVEL;
                matrixFragment.scheduleDialog(new TaskRunnable(matrixFragment, 27));
                ItemAdapter itemAdapter = matrixFragment.adapter;
                // Enables every cell currently in the adapter; on a board dealt by start that is
                // all 25.
                Iterator it = ((Iterable) itemAdapter.items).iterator();
                while (it.hasNext()) {
                    ((Toggles) it.next()).enabled = true;
                }
                itemAdapter.c();
                return;
        }
    }
}
