/*
 * Runs one of eight click actions on a TrainingFragment, chosen by caseIndex. Index 0 posts a back
 * event. Index 1 cancels a pending hideRunnable and posts a purchase event with the fragment's
 * canonical class name. Indices 2 to 5 store an "ascending_size" setting and rebuild colours and
 * tiles. Index 6 swaps the intro views for the field, and any other index hides items face down,
 * locks the adapter and schedules a dialog. invoke adapts this to OneArgFunction by casting its
 * argument to View. The handler shares handler3, hideRunnable and adapter.locked with
 * ItemSelectHandler.
 */
package app.handlers;

import android.os.Handler;
import android.view.View;

import app.binding.TrainingBinding;
import kotlin.Unit;
import app.functions.OneArgFunction;
import kotlin.jvm.internal.Intrinsics;
import app.adapters.ItemAdapter;
import app.adapters.ListItem;
import app.lambda.LambdaBase;
import app.main.MainViewModel;
import app.prefs.PreferencesModel;
import androidx.viewbinding.ViewBinding;

import java.util.Iterator;

public final class ViewClickHandler extends LambdaBase implements OneArgFunction {
    /**
     * Values 0 to 6 each pick a specific action; any other value runs the default action.
     */
    public final int caseIndex;
    public final TrainingFragment owner;

    public ViewClickHandler(TrainingFragment owner, int caseIndex) {
        // The 1 passed to LambdaBase matches the single argument that invoke takes.
        super(1);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    public final void onClick(View view) {
        int index = caseIndex;
        TrainingFragment frag = owner;
        switch (index) {
            case 0:
                ((MainViewModel)frag.testViewModel.getValue()).backEvent.post(Boolean.TRUE);
                return;
            case 1:
                {
                    Handler handler = frag.handler3;
                    // handler3 stays null until ItemSelectHandler posts hideRunnable after a
                    // finished step, hence the check. Removing the callback keeps hideRunnable
                    // from running once the purchase event has been posted.
                    if (handler != null) {
                        handler.removeCallbacks(frag.hideRunnable);
                    }
                    ((MainViewModel)frag.testViewModel.getValue()).purchaseEvent.post(TrainingFragment.class.getCanonicalName());
                    return;
                }
            case 2:
                ((PreferencesModel)frag.getViewModel().getSettings()).putInt2("ascending_size", 3);
                frag.updateColors();
                frag.setupTiles();
                return;
            case 3:
                ((PreferencesModel)frag.getViewModel().getSettings()).putInt2("ascending_size", 4);
                frag.updateColors();
                frag.setupTiles();
                return;
            case 4:
                ((PreferencesModel)frag.getViewModel().getSettings()).putInt2("ascending_size", 5);
                frag.updateColors();
                frag.setupTiles();
                return;
            case 5:
                ((PreferencesModel)frag.getViewModel().getSettings()).putInt2("ascending_size", 6);
                frag.updateColors();
                frag.setupTiles();
                return;
            case 6:
                {
                    ViewBinding binding = frag.binding;
                    // Each view is reached through a fresh checkNotNull of frag.binding, which
                    // throws if the binding is null.
                    Intrinsics.checkNotNull(binding);
                    View tvStart = ((TrainingBinding)binding).tvStart;
                    Intrinsics.checkNotNullExpressionValue(tvStart, "binding.tvStart");
                    // INVISIBLE: the start label keeps its space. GONE frees the space.
                    tvStart.setVisibility(View.INVISIBLE);
                    ViewBinding binding1 = frag.binding;
                    Intrinsics.checkNotNull(binding1);
                    View tvDescription = ((TrainingBinding)binding1).tvDescription;
                    Intrinsics.checkNotNullExpressionValue(tvDescription, "binding.tvDescription");
                    tvDescription.setVisibility(View.GONE);
                    ViewBinding binding2 = frag.binding;
                    Intrinsics.checkNotNull(binding2);
                    View llComplication = ((TrainingBinding)binding2).llComplication;
                    Intrinsics.checkNotNullExpressionValue(llComplication, "binding.llComplication");
                    llComplication.setVisibility(View.GONE);
                    ViewBinding binding3 = frag.binding;
                    Intrinsics.checkNotNull(binding3);
                    View llField = ((TrainingBinding)binding3).llField;
                    Intrinsics.checkNotNullExpressionValue(llField, "binding.llField");
                    // Only the field becomes visible; the description and complication views are
                    // hidden, and the start label stays invisible.
                    llField.setVisibility(View.VISIBLE);
                    return;
                }
            default:
                {
                    ViewBinding binding = frag.binding;
                    Intrinsics.checkNotNull(binding);
                    View tvHide = ((TrainingBinding)binding).tvHide;
                    Intrinsics.checkNotNullExpressionValue(tvHide, "binding.tvHide");
                    // The hide label is removed, freeing its space, before the items are turned
                    // over.
                    tvHide.setVisibility(View.GONE);
                    ItemAdapter adapter = frag.adapter;
                    // Every item is turned face down and the adapter is then locked.
                    // ItemSelectHandler clears locked only when moving to a non-final step.
                    Iterator iterator = ((Iterable)adapter.items).iterator();
                    while(iterator.hasNext()) {
                        ((ListItem)iterator.next()).faceDown = true;
                    }
                    // refresh runs after the loop, so the adapter redraws once with every item
                    // face down.
                    adapter.refresh();
                    adapter.locked = true;
                    ViewBinding binding1 = frag.binding;
                    Intrinsics.checkNotNull(binding1);
                    ((TrainingBinding)binding1).llComplication.setVisibility(View.GONE);
                    // The dialog is scheduled last, after the adapter is locked and the
                    // complication row is hidden.
                    frag.scheduleDialog(new TaskRunnable(frag, 0));
                    return;
                }
        }
    }

    /**
     * Every branch does the same thing: it casts arg to View, calls onClick and returns
     * Unit.INSTANCE. A non-View argument throws ClassCastException.
     */
    @Override  // app.functions.OneArgFunction
    public Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0: 
                this.onClick(((View)arg));
                return unit;
            case 1: 
                this.onClick(((View)arg));
                return unit;
            case 2: 
                this.onClick(((View)arg));
                return unit;
            case 3: 
                this.onClick(((View)arg));
                return unit;
            case 4: 
                this.onClick(((View)arg));
                return unit;
            case 5: 
                this.onClick(((View)arg));
                return unit;
            case 6: 
                this.onClick(((View)arg));
                return unit;
            default: 
                this.onClick(((View)arg));
                return unit;
        }
    }
}
