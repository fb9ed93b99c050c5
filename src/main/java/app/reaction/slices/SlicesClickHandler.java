/*
 * Turns each callback of the SlicesFragment test into one function object whose kind decides the
 * action. The fragment's ListAdapter feeds kind 0 tapped numbers, which it grades against
 * targetValue: right answers are timed and wrong ones cost a penalty. Kinds 1 to 3 are view
 * clicks, and any higher kind opens a dialog when notifyEvent emits.
 */
package app.reaction.slices;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.repository.audio.AudioRepository.AudioType;

import dialogs.DialogAction;

import app.sidesheet.ViewExtensions;

import functions.OneArgFunction;

import java.util.ArrayList;

import lambdas.LambdaBase;

import app.binding.SlicesBinding;

import app.main.MainViewModel;

import kotlin.Unit;

import utils.AppUtils;

// One class serves the answer callback, the clicks and the observer of SlicesFragment, chosen by kind.
public final class SlicesClickHandler extends LambdaBase implements OneArgFunction {
    public final int kind;
    public final SlicesFragment owner;

    public SlicesClickHandler(SlicesFragment owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kind 1 posts back and kind 2 a purchase request tagged with SlicesFragment's class name.
     * Other kinds hide the start button and description (GONE) and show the first slice.
     */
    public final void handleClick(View it) {
        switch (kind) {
            case 1:
                ((MainViewModel) owner.gameViewModel.getValue()).backEvent.post(Boolean.TRUE);
                break;
            case 2:
                ((MainViewModel) owner.gameViewModel.getValue()).purchaseEvent.post(SlicesFragment.class.getCanonicalName());
                break;
            default: {
                ViewBinding binding = owner.binding;
                ((SlicesBinding) binding).tvStart.setVisibility(View.GONE);
                ViewBinding binding2 = owner.binding;
                ((SlicesBinding) binding2).tvDescr.setVisibility(View.GONE);
                int counter = SlicesFragment.COUNTER;
                owner.nextSlice();
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object p0) {
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // The argument must be a Number, and only its int value is compared.
                int it = ((Number) p0).intValue();
                // A tap counts only while started is true. Both outcomes clear the flag, so a
                // second tap on the same slice is ignored until started is set again.
                if (owner.started) {
                    if (it == owner.targetValue) {
                        ((SlicesViewModel) owner.audioViewModel.getValue()).audio.playSound(AudioType.RIGHT);
                        owner.started = false;
                        ArrayList list = owner.items;
                        // Hands the current time, startTime and the items list to
                        // AppUtils.saveTime; items is the list that submitResult later sends.
                        AppUtils.saveTime(System.currentTimeMillis(), owner.startTime, list);
                        // currentStep counts the slices shown so far. With 10 tasks, a right
                        // answer on step 10 submits the result, while a right answer on step 3
                        // moves on to step 4.
                        if (owner.currentStep == owner.retryCount) {
                            owner.submitResult();
                        } else {
                            owner.nextSlice();
                        }
                    } else {
                        ((SlicesViewModel) owner.audioViewModel.getValue()).audio.playSound(AudioType.WRONG);
                        owner.started = false;
                        // A wrong answer counts as a 2 second penalty.
                        owner.items.add(2000L);
                        // This branch neither advances nor submits. It posts the penalty string
                        // plus " +2s" through AppUtils.postMessage to MainViewModel's reloadEvent.
                        AppUtils.postMessage(owner.z(R.string.penalty), " +2s", ((MainViewModel) owner.gameViewModel.getValue()).reloadEvent);
                    }
                }
                break;
            }
            case 1:
                handleClick((View) p0);
                break;
            case 2:
                handleClick((View) p0);
                break;
            case 3:
                handleClick((View) p0);
                break;
            default: {
                // The cast fails for any type other than Boolean, even though the value is never
                // used.
                Boolean it = (Boolean) p0;
                SlicesFragment owner = this.owner;
                ViewExtensions.showDialog(owner, new DialogAction(5, owner));
                break;
            }
        }
        return result;
    }
}
