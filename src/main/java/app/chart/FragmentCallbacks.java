/*
 * Serves a HistoryFragment in one of three roles chosen by kind. Kind 0 switches between the list
 * and the empty-state text from an item count, and kind 1 copies a new history list into the
 * adapter. Any other kind removes the entry at a given index and then posts TRUE to the activity's
 * EventViewModel events. Kind 1 and the removal branch refresh the adapter and pass its new size
 * to sizeListener. The fragment's binding or adapter must be set before a call arrives, or the
 * checks throw.
 */
package app.chart;

import android.view.View;

import androidx.lifecycle.Observer;

import functions.OneArgFunction;

import adapters.HistoryAdapter;

import kotlin.jvm.internal.Intrinsics;

import lambda.LambdaBase;

import kotlin.Unit;

import app.history.EventViewModel;

import androidx.viewbinding.ViewBinding;

import app.binding.FrameRecyclerTextBinding;

import java.util.ArrayList;
import java.util.List;

public final class FragmentCallbacks extends LambdaBase implements OneArgFunction, Observer {

    /**
     * Selects the branch in invoke; every value other than 0 and 1 takes the removal branch.
     */
    public final int kind;

    public final HistoryFragment fragment;

    public FragmentCallbacks(HistoryFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    /** Kinds 1 and 2 observe the view model's LiveData. */
    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                int intValue = ((Number) obj).intValue();
                // 0 is View.VISIBLE, and the 8 set below is View.GONE.
                int visibility = 0;
                View textView;
                // With zero items the list becomes INVISIBLE and keeps its layout space, and
                // the text is shown. Otherwise the list is VISIBLE and the text is GONE.
                if (intValue == 0) {
                    ViewBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((FrameRecyclerTextBinding) binding).recyclerView.setVisibility(View.INVISIBLE);
                    ViewBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    textView = ((FrameRecyclerTextBinding) binding2).textView;
                } else {
                    ViewBinding binding3 = fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    ((FrameRecyclerTextBinding) binding3).recyclerView.setVisibility(View.VISIBLE);
                    ViewBinding binding4 = fragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    textView = ((FrameRecyclerTextBinding) binding4).textView;
                    visibility = 8;
                }
                textView.setVisibility(visibility);
                return unit;
            case 1:
                List list = (List) obj;
                HistoryAdapter historyAdapter = fragment.adapter;
                if (historyAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(list, "it");
                ArrayList arrayList = new ArrayList();
                // A fresh ArrayList is used so that removals in the default branch change the
                // adapter's copy, not the list the LiveData holds.
                arrayList.addAll(list);
                historyAdapter.history = arrayList;
                // The size is reported after refresh, so an empty list reports 0.
                historyAdapter.refresh();
                historyAdapter.sizeListener.invoke(Integer.valueOf(historyAdapter.history.size()));
                return unit;
            default:
                Integer num = (Integer) obj;
                HistoryAdapter historyAdapter2 = fragment.adapter;
                if (historyAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(num, "it");
                int intValue2 = num.intValue();
                // The index is an int here, so remove drops by position; an index at or past the
                // size skips both the removal and the size report.
                if (intValue2 < historyAdapter2.history.size()) {
                    historyAdapter2.history.remove(intValue2);
                    historyAdapter2.refresh();
                    historyAdapter2.sizeListener.invoke(Integer.valueOf(historyAdapter2.history.size()));
                }
                ((EventViewModel) fragment.activityViewModel.getValue()).events.postValue(Boolean.TRUE);
                return unit;
        }
    }
}
