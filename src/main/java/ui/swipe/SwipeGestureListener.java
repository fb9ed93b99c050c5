/*
 * Converts each fling into a Direction from its start and end points and hands it to one of two
 * swipe screens, chosen by the SwipeGestureAdapter's kind. For the single-direction screen, it
 * scores one fling per round against currentDirection, adds a time or a penalty to items and
 * advances rounds. For the sequence screen, it steps through three expected directions in
 * pendingActions and hides one marker per correct fling. Every path returns true.
 */
package ui.swipe;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.billing.SingleEventLiveData;

import app.binding.ReactionSwipeBinding;
import binding.SwipeBinding;

import app.main.MainViewModel;

import app.ui.common.BaseCountdownFragment;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.repository.audio.AudioRepository.AudioType;
import com.zenvalor.reaction.ui.exercises.swipe.Direction;

import java.util.ArrayList;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import util.AppUtils;

/**
 * Turns a fling into a Direction and routes it by the adapter's kind. Kind 0 goes to SwipeFragment
 * and every other kind to app.swipe.SwipeFragment (SWIPE_2). The cast below means only SwipeGestureAdapter may
 * extend this class.
 */
public abstract class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent endEvent, float velocityX, float velocityY) {
        // Y is taken as start minus end because screen Y grows downward, giving the usual maths
        // angle: 0 right, 90 up. Adding π and then 180 degrees is a net full turn, which maps
        // atan2's range onto 0..360. For example, from (100,500) to (100,200): atan2(300,0)=π/2,
        // plus π is 3π/2, which is 270 degrees; plus 180 is 450, and mod 360 gives 90.
        float startX = motionEvent.getX();
        float startY = motionEvent.getY();
        float endX = endEvent.getX();
        // fling angle in degrees (0..360) decides the direction
        Direction direction = Direction.fromAngle(((Math.atan2(startY - endEvent.getY(), endX - startX) + 3.141592653589793d) * 180.0d
                / 3.141592653589793d + 180.0d) % 360.0d);
        SwipeGestureAdapter adapter = (SwipeGestureAdapter) this;
        BaseCountdownFragment baseCountdownFragment = adapter.fragment;
        switch (adapter.kind) {
            case 0:
                SwipeFragment swipeFragment = (SwipeFragment) baseCountdownFragment;
                Intrinsics.checkNotNullParameter(direction, "direction");
                // A fling counts only while isReady is false. Setting it true at once makes
                // further flings be ignored until the flag is cleared again.
                if (!swipeFragment.isReady) {
                    swipeFragment.isReady = true;
                    r1.a_2 viewBinding = swipeFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((ReactionSwipeBinding) viewBinding).tvSide.setVisibility(View.INVISIBLE);
                    ArrayList arrayList = swipeFragment.items;
                    // A list as long as currentStep means this round already has an entry, so the
                    // fling is ignored.
                    if (arrayList.size() == swipeFragment.currentStep) {
                        return true;
                    }
                    Direction expectedDirection = swipeFragment.currentDirection;
                    Lazy lazy = swipeFragment.viewModel;
                    if (expectedDirection == direction) {
                        ((SwipeViewModel) lazy.getValue()).audio.play(AudioType.RIGHT);
                        // Records this round by passing the current time, startTime and items to
                        // AppUtils.addElapsed.
                        AppUtils.addElapsed(System.currentTimeMillis(), swipeFragment.startTime, arrayList);
                        // After the last round, the result is posted instead of starting another
                        // round. For example, with retryCount 10, the correct fling in round 10
                        // ends the test.
                        if (swipeFragment.currentStep == swipeFragment.retryCount) {
                            swipeFragment.postResult();
                            return true;
                        }
                        swipeFragment.nextRound();
                        return true;
                    }
                    ((SwipeViewModel) lazy.getValue()).audio.play(AudioType.WRONG);
                    // A wrong fling adds a fixed 1000 to items, matching the "+1s" text, and does
                    // not advance the round.
                    swipeFragment.items.add(1000L);
                    SingleEventLiveData singleEventLiveData = ((MainViewModel) swipeFragment.sharedViewModel.getValue()).reloadEvent;
                    AppUtils.postConcat(swipeFragment.z(R.string.penalty), " +1s", singleEventLiveData);
                }
                return true;
            default:
                app.swipe.SwipeFragment sequenceFragment = (app.swipe.SwipeFragment) baseCountdownFragment;
                Intrinsics.checkNotNullParameter(direction, "direction");
                // All three must hold: the sequence has not started, this round is not yet
                // recorded, and the fling matches pendingActions at pendingCount. A wrong
                // direction changes nothing.
                if (!sequenceFragment.started && sequenceFragment.items.size() != sequenceFragment.currentStep && sequenceFragment.pendingActions.get(sequenceFragment.pendingCount) == direction) {
                    int pending = sequenceFragment.pendingCount;
                    // pendingCount walks 0, 1, 2. The first two correct flings hide their marker
                    // and advance; the third completes the sequence.
                    if (pending == 0) {
                        r1.a_2 firstBinding = sequenceFragment.binding;
                        Intrinsics.checkNotNull(firstBinding);
                        View flDirection1 = ((SwipeBinding) firstBinding).flDirection1;
                        Intrinsics.checkNotNullExpressionValue(flDirection1, "binding.flDirection1");
                        flDirection1.setVisibility(View.GONE);
                        sequenceFragment.pendingCount++;
                    } else if (pending == 1) {
                        r1.a_2 secondBinding = sequenceFragment.binding;
                        Intrinsics.checkNotNull(secondBinding);
                        View flDirection2 = ((SwipeBinding) secondBinding).flDirection2;
                        Intrinsics.checkNotNullExpressionValue(flDirection2, "binding.flDirection2");
                        flDirection2.setVisibility(View.GONE);
                        sequenceFragment.pendingCount++;
                    } else if (pending == 2) {
                        ((app.swipe.SwipeViewModel) sequenceFragment.viewModel.getValue()).audioPlayer.play(AudioType.RIGHT);
                        // started blocks further flings through the condition above, and
                        // pendingCount returns to 0 for the next sequence.
                        sequenceFragment.started = true;
                        r1.a_2 thirdBinding = sequenceFragment.binding;
                        Intrinsics.checkNotNull(thirdBinding);
                        View flDirection3 = ((SwipeBinding) thirdBinding).flDirection3;
                        Intrinsics.checkNotNullExpressionValue(flDirection3, "binding.flDirection3");
                        flDirection3.setVisibility(View.GONE);
                        sequenceFragment.pendingCount = 0;
                        AppUtils.addElapsed(System.currentTimeMillis(), sequenceFragment.startTime, sequenceFragment.items);
                        if (sequenceFragment.currentStep == sequenceFragment.retryCount) {
                            sequenceFragment.startSwipeTest();
                        } else {
                            sequenceFragment.updateCounter();
                        }
                    }
                }
                return true;
        }
    }
}
