/*
 * Routes every user action of the fast-click game to its fragment, with one instance made for each
 * action code. invoke forwards codes 0 to 6 to handleClick, which covers back, the reload button,
 * the start text and the four squares; any other code handles the view model's notify event.
 * Square taps are judged only while the fragment's awaitingAnswer flag is set. A match plays the
 * right sound, records the time since the long press, then advances the round or posts the result.
 * A miss plays the wrong sound, adds a penalty and posts a message.
 */
package app.reaction.game;

import android.view.View;

import functions.OneArgFunction;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.repository.audio.AudioRepository.AudioType;

import utils.AppUtils;

import lambdas.LambdaBase;

import java.util.ArrayList;

import app.billing.SingleEventLiveData;

import kotlin.Unit;

import app.binding.fastclick.GameBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

// Actions 0-6 handle view clicks (3-6 are the four squares), any other action handles the notify event
public final class ClickHandler extends LambdaBase implements OneArgFunction {
    /**
     * Chosen by GameFragment: 0 back, 1 reload, 2 start, 3 to 6 the squares iv1 to iv4 in order, 7
     * the notify event.
     */
    public final int action;
    public final GameFragment fragment;

    public ClickHandler(GameFragment fragment, int action) {
        super(1);
        this.action = action;
        this.fragment = fragment;
    }

    public final void handleClick(View clickedView) {
        switch (action) {
            // Only sets backEvent; no fragment state changes here.
            case 0 -> fragment.getGameViewModel().backEvent.setValue(true);
            // The reload button passes this fragment's canonical class name through purchaseEvent
            // and does nothing else itself.
            case 1 -> fragment.getGameViewModel().purchaseEvent.setValue(GameFragment.class.getCanonicalName());
            // Start hides the description and start text, then nextRound moves currentStep from 0
            // to 1, which keeps the counter at 1/N as set in setUpViews.
            case 2 -> {
                ViewBinding descriptionBinding = fragment.binding;
                Intrinsics.checkNotNull(descriptionBinding);
                ((GameBinding) descriptionBinding).tvDescription.setVisibility(View.GONE);
                ViewBinding startBinding = fragment.binding;
                Intrinsics.checkNotNull(startBinding);
                ((GameBinding) startBinding).tvStart.setVisibility(View.GONE);
                GameFragment.nextRound(fragment);
            }
            case 3 -> {
                // The flag is cleared before judging, so a second tap on any square is ignored
                // until the next long press sets it again.
                if (fragment.awaitingAnswer) {
                    fragment.awaitingAnswer = false;
                    // iv1 matches index 0, the value AnswerLongClickListener can draw for it; the
                    // other square cases differ only in this index.
                    if (fragment.selectedSquare == 0) {
                        fragment.getViewModel().player.playSound(AudioType.RIGHT);
                        ArrayList items = fragment.items;
                        long now = System.currentTimeMillis();
                        AppUtils.recordTime(now, fragment.startTime, items);
                        // currentStep counts rounds from 1, so with retryCount 5 the fifth correct
                        // tap posts the result instead of starting a sixth round.
                        if (fragment.currentStep == fragment.retryCount) {
                            fragment.postResult();
                        } else {
                            GameFragment.nextRound(fragment);
                        }
                    } else {
                        // A miss does not advance the step or clear the highlight. It appends 1000
                        // to items, matching the " +1s" text posted to reloadEvent.
                        fragment.getViewModel().player.playSound(AudioType.WRONG);
                        fragment.items.add(1000L);
                        SingleEventLiveData event = fragment.getGameViewModel().reloadEvent;
                        AppUtils.postMessage(fragment.getString(R.string.penalty), " +1s", event);
                    }
                }
            }
            case 4 -> {
                if (fragment.awaitingAnswer) {
                    fragment.awaitingAnswer = false;
                    if (fragment.selectedSquare == 1) {
                        fragment.getViewModel().player.playSound(AudioType.RIGHT);
                        ArrayList items = fragment.items;
                        long now = System.currentTimeMillis();
                        AppUtils.recordTime(now, fragment.startTime, items);
                        if (fragment.currentStep == fragment.retryCount) {
                            fragment.postResult();
                        } else {
                            GameFragment.nextRound(fragment);
                        }
                    } else {
                        fragment.getViewModel().player.playSound(AudioType.WRONG);
                        fragment.items.add(1000L);
                        SingleEventLiveData event = fragment.getGameViewModel().reloadEvent;
                        AppUtils.postMessage(fragment.getString(R.string.penalty), " +1s", event);
                    }
                }
            }
            case 5 -> {
                if (fragment.awaitingAnswer) {
                    fragment.awaitingAnswer = false;
                    if (fragment.selectedSquare == 2) {
                        fragment.getViewModel().player.playSound(AudioType.RIGHT);
                        ArrayList items = fragment.items;
                        long now = System.currentTimeMillis();
                        AppUtils.recordTime(now, fragment.startTime, items);
                        if (fragment.currentStep == fragment.retryCount) {
                            fragment.postResult();
                        } else {
                            GameFragment.nextRound(fragment);
                        }
                    } else {
                        fragment.getViewModel().player.playSound(AudioType.WRONG);
                        fragment.items.add(1000L);
                        SingleEventLiveData event = fragment.getGameViewModel().reloadEvent;
                        AppUtils.postMessage(fragment.getString(R.string.penalty), " +1s", event);
                    }
                }
            }
            // Only action 6 reaches this branch through handleClick, because invoke sends code 7
            // and above to its own default case.
            default -> {
                if (fragment.awaitingAnswer) {
                    fragment.awaitingAnswer = false;
                    if (fragment.selectedSquare == 3) {
                        fragment.getViewModel().player.playSound(AudioType.RIGHT);
                        ArrayList items = fragment.items;
                        long now = System.currentTimeMillis();
                        AppUtils.recordTime(now, fragment.startTime, items);
                        if (fragment.currentStep == fragment.retryCount) {
                            fragment.postResult();
                        } else {
                            GameFragment.nextRound(fragment);
                        }
                    } else {
                        fragment.getViewModel().player.playSound(AudioType.WRONG);
                        fragment.items.add(1000L);
                        SingleEventLiveData event = fragment.getGameViewModel().reloadEvent;
                        AppUtils.postMessage(fragment.getString(R.string.penalty), " +1s", event);
                    }
                }
            }
        }
    }

    /**
     * Codes 0 to 6 receive the clicked View. Any other code receives the notify event's payload,
     * which is cast to Boolean, so a non-Boolean payload throws ClassCastException. Unit is
     * returned in every case.
     */
    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        Object p = p1;
        switch (action) {
            case 0 -> handleClick((View) p);
            case 1 -> handleClick((View) p);
            case 2 -> handleClick((View) p);
            case 3 -> handleClick((View) p);
            case 4 -> handleClick((View) p);
            case 5 -> handleClick((View) p);
            case 6 -> handleClick((View) p);
            default -> {
                Boolean value = (Boolean) p;
                // The notify event advances like a correct tap, without recording a time or
                // checking which square was chosen.
                if (fragment.currentStep == fragment.retryCount) {
                    fragment.postResult();
                } else {
                    GameFragment.nextRound(fragment);
                }
            }
        }
        return unit;
    }
}
