/*
 * Handles every tap on the aims screen through a single Kotlin Function1 class, where the fragment
 * creates one instance per view with a fixed clickId. Each branch reads and writes state that
 * lives on the owning AimsFragment: its binding, view models, aimsCount, aimsList, adapter and
 * startTime. The start tap must come before the hold tap, because start builds aimsList and hold
 * hands that list to the grid adapter.
 */
package app.aims;

import android.view.View;

import app.binding.AimsBinding;
import app.main.MainViewModel;
import app.prefs.PreferenceSource;
import app.prefs.PreferencesModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.Unit;

// Click listener of the aims screen; clickId picks the view:
// 0 back, 1 reload, 2 start, 3 hold, 4 minus, otherwise plus.
public final class AimsClickHandler extends Lambda implements Function1 {
    /**
     * Fixed at construction; setUpViews creates handlers with ids 0 to 5, so the switch default
     * only runs for 5.
     */
    public final int clickId;
    /**
     * Every branch works on this fragment's fields, so the handler keeps no state of its own.
     */
    public final AimsFragment owner;

    public AimsClickHandler(AimsFragment fragment, int i) {
        // Arity one, matching the single View argument that invoke receives.
        super(1);
        this.clickId = i;
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to View, so passing anything else throws ClassCastException; Kotlin
        // callers get Unit back.
        onClick((View) obj);
        return Unit.INSTANCE;
    }

    public final void onClick(View view) {
        int i = this.clickId;
        AimsFragment fragment = this.owner;
        switch (i) {
            case 0:
                ((MainViewModel) fragment.sharedViewModel.getValue()).backEvent.send(Boolean.TRUE);
                return;
            case 1:
                ((MainViewModel) fragment.sharedViewModel.getValue()).purchaseEvent.send(AimsFragment.class.getCanonicalName());
                return;
            case 2:
                {
                    ((AimsBinding) fragment.binding).tvStart.setVisibility(View.GONE);
                    ((AimsBinding) fragment.binding).tvDescription.setVisibility(View.GONE);
                    ((AimsBinding) fragment.binding).llAimsCount.setVisibility(View.GONE);
                    AimsFragment.generateTargets(fragment);
                    return;
                }
            case 3:
                {
                    ((MainViewModel) fragment.sharedViewModel.getValue()).timerEvent.send(10L);
                    ((AimsBinding) fragment.binding).tvHold.setVisibility(View.INVISIBLE);
                    ArrayList list = fragment.aimsList;
                    fragment.adapter.setItems(list);
                    ((AimsBinding) fragment.binding).rvItems.setVisibility(View.VISIBLE);
                    fragment.startTime = System.currentTimeMillis();
                    return;
                }
            case 4:
                // The bound checks the stored preference, not the field; both are written
                // together, so they agree: stored 2 allows a step to 1, and stored 1 ignores the
                // tap.
                if (((PreferencesModel) fragment.getViewModel().getSettings()).preferences.getInt("aims_count", 2) > 1) {
                    fragment.aimsCount--;
                    PreferenceSource settings = fragment.getViewModel().getSettings();
                    ((PreferencesModel) settings).putInt("aims_count", fragment.aimsCount);
                    ((AimsBinding) fragment.binding).tvCount.setText(String.valueOf(fragment.aimsCount));
                }
                return;
            default:
                // Upper bound 8, for example stored 7 steps to 8 and a further tap is ignored, so
                // together with minus the count stays in 1..8.
                if (((PreferencesModel) fragment.getViewModel().getSettings()).preferences.getInt("aims_count", 2) < 8) {
                    fragment.aimsCount++;
                    PreferenceSource settings = fragment.getViewModel().getSettings();
                    ((PreferencesModel) settings).putInt("aims_count", fragment.aimsCount);
                    ((AimsBinding) fragment.binding).tvCount.setText(String.valueOf(fragment.aimsCount));
                }
                return;
        }
    }
}
