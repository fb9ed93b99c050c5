/*
 * Handles a pick from a list for one of two games, chosen by caseIndex. Index 0 treats owner as
 * TrainingFragment and the entries as ListItem; it checks each pick against an expected sequence
 * and advances steps. Any other index treats owner as MemoryFragment and the entries as
 * MemoryCard, pairing two picks by imageRes. Both paths change the fragment's fields directly and
 * call AppUtils.recordTime when a round ends. The result is always Unit.INSTANCE.
 */
package app.handlers;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.image.ImageAdapter;
import app.binding.TrainingBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.adapters.ListItem;
import app.lambda.LambdaBase;
import app.memory.MemoryCard;
import app.memory.MemoryFragment;
import app.runnable.ActionRunnable;
import app.text.Joiner;
import app.ui.common.BaseCountdownFragment;
import app.utils.AppUtils;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ItemSelectHandler extends LambdaBase<Unit> implements Function3<List, Object, Integer, Unit> {
    /**
     * 0 selects the training branch; any other value, including negatives, selects the memory
     * branch.
     */
    public final int caseIndex;
    /**
     * The base type is cast in invoke according to caseIndex. If the index does not match the
     * fragment's class, the first invoke throws ClassCastException.
     */
    public final BaseCountdownFragment owner;

    public ItemSelectHandler(BaseCountdownFragment owner, int caseIndex) {
        super(3);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    /**
     * integer is the position of the picked entry and is unboxed at once, so a null throws
     * NullPointerException. The memory branch uses it to index the list, and the training branch
     * passes it only to the wrong-pick runnable.
     */
    public final Unit invoke(List list, Object item, Integer integer) {
        Unit unit = Unit.INSTANCE;
        int index = caseIndex;
        BaseCountdownFragment frag = owner;
        switch (index) {
            case 0:
                {
                    List items = (List) list;
                    ListItem listItem = (ListItem) item;
                    int intValue = integer.intValue();
                    Intrinsics.checkNotNullParameter(items, "list");
                    Intrinsics.checkNotNullParameter(listItem, "item");
                    TrainingFragment training = (TrainingFragment) frag;
                    // state holds the index expected next. A pick matches when ListItem.index
                    // equals it, and a match advances state by one. For example, with state 2,
                    // picking index 2 sets state to 3, while picking index 4 takes the else path
                    // and leaves state at 2.
                    int expected = training.state;
                    int picked = listItem.index;
                    if (picked == expected) {
                        training.state = expected + 1;
                        Iterable iterable = (Iterable) items;
                        int remaining;
                        // The labelled blocks set remaining to 1 as soon as any item is face down
                        // with an index other than -1, and to 0 if the scan ends without one. An
                        // empty collection skips the scan and gives 0.
                        l1: {
                            l2: {
                                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                    Iterator iterator = iterable.iterator();
                                    ListItem other;
                                    do {
                                        if (!iterator.hasNext()) {
                                            break l2;
                                        }
                                        other = (ListItem) iterator.next();
                                    } while ((other.faceDown && other.index != -1 ? 1 : 0) == 0);
                                    remaining = 1;
                                    break l1;
                                }
                            }
                            remaining = 0;
                        }
                        // The step is finished only when no indexed face-down item is left. The
                        // elapsed time is then recorded into training.items.
                        if (remaining == 0) {
                            ArrayList records = training.items;
                            AppUtils.recordTime(System.currentTimeMillis(), training.startTime, records);
                            int currentStep = training.currentStep;
                            // Equality with retryCount marks the last step, which starts the test.
                            // Otherwise the adapter is unlocked and currentStep grows by one; for
                            // example, step 2 of 5 becomes step 3, and the counter text is built
                            // from 3, "/" and 5.
                            if (currentStep == training.retryCount) {
                                training.startTest();
                            }
                            else {
                                training.adapter.locked = false;
                                training.currentStep = currentStep + 1;
                                ViewBinding viewBinding = training.binding;
                                Intrinsics.checkNotNull(viewBinding);
                                TrainingBinding trainingBinding = (TrainingBinding) viewBinding;
                                String s = Joiner.join(training.currentStep, "/", training.retryCount);
                                // The next line stores a new Handler in handler3 before posting
                                // hideRunnable with a 300 ms delay. ViewClickHandler uses that
                                // field to cancel the pending post.
                                trainingBinding.tvCounter.setText(s);
                                (training.handler3 = new Handler()).postDelayed(training.hideRunnable, 300L);
                            }
                        }
                    }
                    else {
                        // On a wrong pick, index -1 posts nothing, and any other index posts an
                        // ActionRunnable with the picked position after 200 ms. In both cases the
                        // list is then highlighted.
                        if (picked != -1) {
                            new Handler().postDelayed(new ActionRunnable(training, intValue, 3), 200L);
                        }
                        ViewBinding viewBinding = training.binding;
                        Intrinsics.checkNotNull(viewBinding);
                        RecyclerView rvItems = ((TrainingBinding) viewBinding).rvItems;
                        Intrinsics.checkNotNullExpressionValue(rvItems, "binding.rvItems");
                        BaseCountdownFragment.highlightView(rvItems);
                    }
                    return unit;
                }
            default:
                {
                    List items = (List) list;
                    MemoryCard card = (MemoryCard) item;
                    int intValue = integer.intValue();
                    Intrinsics.checkNotNullParameter(items, "list");
                    Intrinsics.checkNotNullParameter(card, "<anonymous parameter 1>");
                    // Matched cards are copied into a new list only so that they can be counted.
                    Iterable iterable = (Iterable) items;
                    ArrayList matched = new ArrayList();
                    for (Object element : iterable) {
                        Object cardObj;
                        Object cardRef = cardObj = element;
                        if (((MemoryCard) cardObj).isMatched) {
                            matched.add(cardRef);
                        }
                    }
                    int size = matched.size();
                    // The round ends only when exactly 16 cards are matched. Any other count,
                    // including more than 16, goes on to the pick handling, and when the round
                    // ends the current pick itself is not processed.
                    if (size == 16) {
                        MemoryFragment memory = (MemoryFragment) frag;
                        ArrayList records = memory.items;
                        AppUtils.recordTime(System.currentTimeMillis(), memory.startTime, records);
                        // The dialog is shown only before the final step; on the final step the
                        // results are shown.
                        if (memory.currentStep != memory.retryCount) {
                            int zeroValue = MemoryFragment.ZERO_VALUE;
                            memory.scheduleDialog(new TaskRunnable(memory, 26));
                        }
                        else {
                            MemoryFragment.restartGame(memory);
                        }
                    }
                    else if (!((MemoryCard) items.get(intValue)).isLocked) {
                        // Reached only when the picked card is not locked, so taps on a locked
                        // card, such as the pending first pick or a matched pair, change nothing.
                        MemoryFragment memory = (MemoryFragment) frag;
                        int firstPick = memory.firstPickIndex;
                        // -1 means no first pick is pending. The position is stored and its card
                        // locked so that tapping it again is ignored.
                        if (firstPick == -1) {
                            memory.firstPickIndex = intValue;
                            ((MemoryCard) items.get(intValue)).isLocked = true;
                        }
                        else {
                            memory.secondPickIndex = intValue;
                            // On a mismatch both cards lose isMatched and isLocked and are
                            // redrawn. For example, picks at positions 3 and 7 with different
                            // imageRes unlock both, and updateItem redraws 3 and then 7. On a
                            // match, both stay locked.
                            if (((MemoryCard) items.get(firstPick)).imageRes != ((MemoryCard) items.get(memory.secondPickIndex)).imageRes) {
                                ((MemoryCard) items.get(memory.firstPickIndex)).isMatched = false;
                                ((MemoryCard) items.get(memory.secondPickIndex)).isMatched = false;
                                ((MemoryCard) items.get(memory.firstPickIndex)).isLocked = false;
                                ((MemoryCard) items.get(memory.secondPickIndex)).isLocked = false;
                                int first = memory.firstPickIndex;
                                int second = memory.secondPickIndex;
                                ImageAdapter cardAdapter = memory.cardAdapter;
                                cardAdapter.updateItem(first);
                                cardAdapter.updateItem(second);
                            }
                            else {
                                ((MemoryCard) items.get(memory.firstPickIndex)).isLocked = true;
                                ((MemoryCard) items.get(memory.secondPickIndex)).isLocked = true;
                            }
                            // Both indices are reset after every second pick, so the next tap
                            // starts a new pair.
                            memory.firstPickIndex = -1;
                            memory.secondPickIndex = -1;
                        }
                    }
                    return unit;
                }
        }
    }
}
