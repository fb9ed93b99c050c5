/*
 * A one-argument callback tied to a HistoryFragment, whose kind field chooses the action. Calling
 * c with a View runs onClick and returns k_2.a, and this is the same for every kind. Kind 0 pops
 * the parent fragment manager's back stack. The other kinds move the fragment's pager to page 0 or
 * page 1. Those page moves read owner.binding, and checkNotNull throws when it is null, so they
 * must only run while the fragment's view binding exists.
 */
package app.history;

import android.view.View;

import app.binding.HistoryBinding;
import app.main.MainViewModel;

import ce.l_2;

import de.g_2;

import kotlin.jvm.internal.Intrinsics;
import ud.k_2;

public final class ClickHandler extends g_2 implements l_2 {

    public final HistoryFragment owner;
    /**
     * Read on every call; set once in the constructor, so one handler instance always performs the
     * same action.
     */
    public final int kind;

    public ClickHandler(HistoryFragment owner, int i) {
        super(1);
        this.kind = i;
        this.owner = owner;
    }

    /**
     * kind 0 closes the history (as HistoryFragment's ivClose does), 1 selects the first tab, and any other value selects the
     * second tab.
     */
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                owner.getParentFragmentManager().popBackStack();
                return;
            case 1:
                {
                    r1.a_2 binding = owner.binding;
                    Intrinsics.checkNotNull(binding);
                    ((HistoryBinding) binding).pager.setCurrentItem(0);
                    return;
                }
            default:
                {
                    r1.a_2 binding = owner.binding;
                    Intrinsics.checkNotNull(binding);
                    ((HistoryBinding) binding).pager.setCurrentItem(1);
                    return;
                }
        }
    }

    @Override
    public final Object c(Object arg) {
        // All three branches do the same thing, because onClick itself switches on kind.
        switch (kind) {
            case 0:
                this.onClick((android.view.View) arg);
                return k_2.a;
            case 1:
                this.onClick((android.view.View) arg);
                return k_2.a;
            default:
                this.onClick((android.view.View) arg);
                return k_2.a;
        }
    }

}
