/*
 * Handles figure picks and buttons for FormGameFragment. A pick is accepted only while the
 * fragment's touchLocked is set, and the clicked IconItem's index is compared with lastFigure. A
 * match records the elapsed time and then either advances or ends the test. A miss plays the wrong
 * sound, flags the grid and appends a 1500 ms penalty. Button codes go through onClick, and the
 * observer code registers an l0_2 with code 19.
 */
package game.form;

import android.view.View;

import androidx.lifecycle.l0_2;
import androidx.recyclerview.widget.RecyclerView;

import ce.l_2;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.repository.audio.AudioRepository.AudioType;

import app.ui.common.BaseCountdownFragment;

import databinding.FormGameBinding;

import de.g_2;

import app.billing.SingleEventLiveData;

import app.sidesheet.ViewExtensions;

import app.menu.IconItem;

import java.util.ArrayList;

import app.main.MainViewModel;

import util.AppUtils;

/**
 * One class serves every action of the figure test, chosen by $case: 0 adapter item click, 1 back,
 * 2 ivReload, 3 start button, anything else the notifyEvent observer.
 */
public final class FormTapListener extends g_2 implements l_2 {
    /**
     * Fixed per instance; each instance runs only the branch for its code.
     */
    public final int $case;
    public final FormGameFragment owner;

    public FormTapListener(FormGameFragment formGameFragment, int i) {
        super(1);
        this.$case = i;
        this.owner = formGameFragment;
    }

    @Override
    public final Object c(Object obj) {
        kotlin.Unit unit = ud.k_2.a;
        int i = this.$case;
        switch (i) {
            case 0:
                IconItem it = (IconItem) obj;
                FormGameFragment formGameFragment = this.owner;
                if (formGameFragment.touchLocked) {
                    // Cleared before judging, so any second pick is ignored until the flag is set
                    // again, whether this pick was right or wrong.
                    formGameFragment.touchLocked = false;
                    IconItem iconItem = formGameFragment.lastFigure;
                    // The match is by index only, and a null lastFigure makes every pick wrong.
                    boolean z = iconItem != null && it.index == iconItem.index;
                    FormGameViewModel formGameViewModel = (FormGameViewModel) formGameFragment.audioViewModel.getValue();
                    if (z) {
                        formGameViewModel.audio.playSound(AudioType.RIGHT);
                        ArrayList items = formGameFragment.items;
                        // Appends the time from startTime to now to items.
                        AppUtils.addElapsed(System.currentTimeMillis(), formGameFragment.startTime, items);
                        // currentStep is not changed here, so this check relies on
                        // updateCounter(false) having raised it; with retryCount 3, the pick made
                        // at step 3 ends the test.
                        if (formGameFragment.currentStep != formGameFragment.retryCount) {
                            FormGameFragment.nextRound(formGameFragment);
                        } else {
                            formGameFragment.showResult();
                        }
                    } else {
                        // A wrong figure adds a 1.5 s penalty
                        formGameViewModel.audio.playSound(AudioType.WRONG);
                        r1.a_2 viewBinding = formGameFragment.binding;
                        RecyclerView rvFigure = ((FormGameBinding) viewBinding).rvFigure;
                        // The grid is handed to BaseCountdownFragment.highlightView, and no new
                        // round is scheduled after a wrong pick.
                        BaseCountdownFragment.highlightView(rvFigure);
                        formGameFragment.items.add(Long.valueOf(1500L));
                        SingleEventLiveData eventHandler = ((MainViewModel) formGameFragment.gameViewModel.getValue()).reloadEvent;
                        // The localised penalty text with " +1.5s" is posted through the shared
                        // reloadEvent.
                        AppUtils.postPenalty(formGameFragment.z(R.string.penalty), " +1.5s", eventHandler);
                    }
                }
                return unit;
            case 1:
                onClick((View) obj);
                return unit;
            case 2:
                onClick((View) obj);
                return unit;
            case 3:
                onClick((View) obj);
                return unit;
            default:
                FormGameFragment formGameFragment2 = this.owner;
                ViewExtensions.observe(formGameFragment2, new l0_2(19, formGameFragment2));
                return unit;
        }
    }

    public final void onClick(View it) {
        int i = this.$case;
        FormGameFragment formGameFragment = this.owner;
        // Code 1 is back, code 2 posts FormGameFragment's canonical class name on purchaseEvent,
        // and any other code, such as 3, starts a round.
        if (i == 1) {
            ((MainViewModel) formGameFragment.gameViewModel.getValue()).backEvent.setValue(Boolean.TRUE);
        } else if (i != 2) {
            FormGameFragment.nextRound(formGameFragment);
        } else {
            ((MainViewModel) formGameFragment.gameViewModel.getValue()).purchaseEvent.setValue(FormGameFragment.class.getCanonicalName());
        }
    }
}
