/*
 * Routes each user action of the colour-change test to its fragment, choosing the behaviour by
 * caseIndex: 0 handles a grid item click from the adapter, 1 the back button, 2 the reload button
 * and any other index the start label. An item click turns the stored start time for that item's
 * id into an elapsed time and plays the right-answer sound. It then either closes the round once
 * all items are selected or reschedules the fragment's timeoutRunnable after a random delay. All
 * state it reads or changes lives on the owning fragment: reactionTimes, handler, timeoutRunnable,
 * currentStep and retryCount.
 */
package game.colorchange;

import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import binding.ColorChangeBinding;

import coloritems.ColorItemModel;

import com.zenvalor.reaction.repository.audio.AudioRepository.AudioType;

import functions.OneArgFunction;

import app.handlers.TaskRunnable;

import kotlin.jvm.internal.Intrinsics;
import lambdas.LambdaBase;

import app.main.MainViewModel;

import kotlin.random.Random;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ColorChangeClickListener extends LambdaBase implements OneArgFunction {
    /**
     * The fragment sets this when it builds each listener, and both invoke and onClick switch on
     * it.
     */
    public final int caseIndex;
    public final ColorChangeFragment owner;

    public ColorChangeClickListener(ColorChangeFragment colorChangeFragment, int i) {
        super(1);
        this.caseIndex = i;
        this.owner = colorChangeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // When the map has an entry for this id, its value is read as a start time in
                // milliseconds and replaced by the elapsed time; for example, a start of 10,000
                // and a click at 10,450 store 450. An item with no entry stays untimed, but the
                // sound still plays.
                ColorItemModel it = (ColorItemModel) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                ColorChangeFragment colorChangeFragment = this.owner;
                HashMap hashMap = colorChangeFragment.reactionTimes;
                int i = it.id;
                Object startTime = hashMap.get(Integer.valueOf(i));
                if (startTime != null) {
                    Integer key = Integer.valueOf(i);
                    long currentTimeMillis = System.currentTimeMillis();
                    Object storedStartTime = hashMap.get(Integer.valueOf(i));
                    Intrinsics.checkNotNull(storedStartTime);
                    hashMap.put(key, Long.valueOf(currentTimeMillis - ((Number) storedStartTime).longValue()));
                }
                ((ColorChangeViewModel) colorChangeFragment.viewModel.getValue()).audio.playSound(AudioType.RIGHT);
                // The round ends only when no item in the adapter is left unselected, and the scan
                // stops at the first unselected one.
                Iterator iterator = ((Iterable) colorChangeFragment.adapter.items).iterator();
                boolean allSelected = true;
                while (iterator.hasNext()) {
                    if (!((ColorItemModel) iterator.next()).selected) {
                        allSelected = false;
                        break;
                    }
                }
                if (allSelected) {
                    // Every item of the round is done: store the average reaction time
                    Iterator entries = hashMap.entrySet().iterator();
                    // The mean is integer division over the round's timings and is appended to the
                    // fragment's items; for example, 450, 500 and 551 give 1501 / 3 = 500.
                    long total = 0;
                    while (entries.hasNext()) {
                        total += ((Number) ((Map.Entry) entries.next()).getValue()).longValue();
                    }
                    colorChangeFragment.items.add(Long.valueOf(total / hashMap.size()));
                    // Once currentStep has reached retryCount, startRound skips building a round
                    // and calls navigateToResult, so this branch ends the test. Otherwise the next
                    // round follows a countdown.
                    if (colorChangeFragment.currentStep != colorChangeFragment.retryCount) {
                        colorChangeFragment.runAfterCountdown(new TaskRunnable(colorChangeFragment, 2));
                    } else {
                        colorChangeFragment.startRound();
                    }
                } else {
                    // While the round is still open, the pending timeoutRunnable is cancelled and
                    // posted again on a fresh Handler after a random delay of 0 to 1199 ms, so the
                    // newly posted one is the only copy left through this field.
                    Handler handler = colorChangeFragment.handler;
                    androidx.activity.b_2 timeoutRunnable = colorChangeFragment.timeoutRunnable;
                    if (handler != null) {
                        handler.removeCallbacks(timeoutRunnable);
                    }
                    Handler newHandler = new Handler();
                    colorChangeFragment.handler = newHandler;
                    newHandler.postDelayed(timeoutRunnable, Random.Default.nextLong(1200L));
                }
                return ud.k_2.a;
            case 1:
                // Indices 1, 2 and every other value receive a View and are handled in onClick.
                onClick((View) obj);
                return ud.k_2.a;
            case 2:
                onClick((View) obj);
                return ud.k_2.a;
            default:
                onClick((View) obj);
                return ud.k_2.a;
        }
    }

    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 1:
                ((MainViewModel) this.owner.gameViewModel.getValue()).backEvent.f(Boolean.TRUE);
                break;
            case 2:
                // The pending timeoutRunnable is cancelled first so it cannot fire after the
                // reload request. Then this fragment's canonical class name is passed to
                // purchaseEvent.
                ColorChangeFragment colorChangeFragment = this.owner;
                Handler handler = colorChangeFragment.handler;
                if (handler != null) {
                    handler.removeCallbacks(colorChangeFragment.timeoutRunnable);
                }
                ((MainViewModel) colorChangeFragment.gameViewModel.getValue()).purchaseEvent.f(ColorChangeFragment.class.getCanonicalName());
                break;
            default:
                // The start label becomes INVISIBLE, so it keeps its layout space, while
                // tvDescription becomes GONE and the grid is shown before the countdown runs.
                ColorChangeFragment fragment = this.owner;
                r1.a_2 viewBinding = fragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                AppCompatTextView tvStart = ((ColorChangeBinding) viewBinding).tvStart;
                Intrinsics.checkNotNullExpressionValue(tvStart, "binding.tvStart");
                tvStart.setVisibility(View.INVISIBLE);
                r1.a_2 viewBinding2 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding2);
                AppCompatTextView tvDescription = ((ColorChangeBinding) viewBinding2).tvDescription;
                Intrinsics.checkNotNullExpressionValue(tvDescription, "binding.tvDescription");
                tvDescription.setVisibility(View.GONE);
                r1.a_2 viewBinding3 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding3);
                RecyclerView rvItems = ((ColorChangeBinding) viewBinding3).rvItems;
                Intrinsics.checkNotNullExpressionValue(rvItems, "binding.rvItems");
                rvItems.setVisibility(View.VISIBLE);
                int initialScore = ColorChangeFragment.INITIAL_SCORE;
                fragment.runAfterCountdown(new TaskRunnable(fragment, 2));
                break;
        }
    }
}
