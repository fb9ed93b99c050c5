/*
 * Handles the clicks and item taps of the rotation test, choosing behavior by the mode fixed at
 * construction. The default branch, used with mode 4, builds and shuffles a new item grid and
 * gives the rotate text a mode 3 handler. Mode 3 flips all items, spins the grid frame by 90, 180
 * or 270 degrees while pulsing its scale, then schedules the fragment's reset runnable. Mode 0
 * gets item taps through c, records a time on a correct pick, and either schedules the shuffle
 * runnable for the next round or opens the result. Modes 1 and 2 post back and purchase events,
 * and every mode works on state held by the fragment, including the static canTap flag that gates
 * item taps.
 */
package rotation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.RotationBinding;

import app.main.MainViewModel;

import ce.l_2;

import de.g_2;

import items.RotationItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import utils.AppUtils;

public final class RotationClickHandler extends g_2 implements l_2 {
    /**
     * Picks the branch in both onClick and c: 0 for item taps, 1 back, 2 reload, 3 rotate, and
     * anything else start.
     */
    public final int mode;
    public final RotationFragment fragment;

    public RotationClickHandler(RotationFragment rotationFragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = rotationFragment;
    }

    /**
     * Any mode other than 1, 2 or 3 falls to the default branch, so mode 0 would also start a
     * round here; item taps reach c instead.
     */
    public final void onClick(View view) {
        RotationFragment rotationFragment = this.fragment;
        switch (this.mode) {
            case 1:
                ((MainViewModel) rotationFragment.eventModel$delegate.getValue()).backEvent.post(Boolean.TRUE);
                return;
            case 2:
                // Removes any pending reset and shuffle before the purchase event is posted, so no
                // scheduled round step fires afterwards; a null handler means that step was never
                // scheduled.
                Handler handler = rotationFragment.resetHandler;
                if (handler != null) {
                    handler.removeCallbacks(rotationFragment.resetRunnable);
                }
                Handler handler2 = rotationFragment.shuffleHandler;
                if (handler2 != null) {
                    handler2.removeCallbacks(rotationFragment.shuffleRunnable);
                }
                ((MainViewModel) rotationFragment.eventModel$delegate.getValue()).purchaseEvent.post(RotationFragment.class.getCanonicalName());
                return;
            case 3:
                // Setting canTap here makes c drop any item tap made while the frame is spinning.
                RotationFragment.canTap = true;
                r1.a_2 view6 = rotationFragment.binding;
                Intrinsics.checkNotNull(view6);
                TextView tvRotate2 = ((RotationBinding) view6).tvRotate;
                Intrinsics.checkNotNullExpressionValue(tvRotate2, "binding.tvRotate");
                tvRotate2.setVisibility(View.INVISIBLE);
                // Every item is marked flipped before the spin; c later counts a tap only when
                // exactly three correct items are unflipped.
                Iterator it = rotationFragment.items4.iterator();
                while (it.hasNext()) {
                    ((RotationItem) it.next()).flipped = true;
                }
                rotationFragment.adapter.resetItems();
                // Pick one of three rotation angles at random
                int choice = fe.d_2.A.f(3);
                float angle;
                // A choice of 0 gives 90 degrees, 1 gives 180, and any other value gives 270.
                if (choice != 0) {
                    if (choice != 1) {
                        angle = 270.0f;
                    } else {
                        angle = 180.0f;
                    }
                } else {
                    angle = 90.0f;
                }
                // A 90 degree turn lasts 1000 ms, 180 lasts 1500 ms, and 270 lasts 2000 ms.
                long durationFor = RotationFragment.durationFor(angle);
                r1.a_2 view7 = rotationFragment.binding;
                Intrinsics.checkNotNull(view7);
                r1.a_2 fromBinding = rotationFragment.binding;
                Intrinsics.checkNotNull(fromBinding);
                float fromRotation = ((RotationBinding) fromBinding).flRotation.getRotation();
                r1.a_2 toBinding = rotationFragment.binding;
                Intrinsics.checkNotNull(toBinding);
                // The target is the current rotation plus the angle, not an absolute value, so
                // turns add up: a 90 turn followed by a 270 turn leaves the frame at 360 degrees.
                float toRotation = ((RotationBinding) toBinding).flRotation.getRotation() + angle;
                ObjectAnimator rotationAnim = ObjectAnimator.ofFloat(((RotationBinding) view7).flRotation, "rotation", fromRotation, toRotation);
                rotationAnim.setDuration(durationFor);
                rotationAnim.setInterpolator(new LinearInterpolator());
                AnimatorSet animatorSet = new AnimatorSet();
                r1.a_2 view8 = rotationFragment.binding;
                Intrinsics.checkNotNull(view8);
                ValueAnimator scaleXAnim = ObjectAnimator.ofFloat(((RotationBinding) view8).flRotation, "scaleX", 1.0f, 0.8f);
                r1.a_2 view9 = rotationFragment.binding;
                Intrinsics.checkNotNull(view9);
                ValueAnimator scaleYAnim = ObjectAnimator.ofFloat(((RotationBinding) view9).flRotation, "scaleY", 1.0f, 0.8f);
                // Repeat mode 2 is ValueAnimator.REVERSE, so with one repeat each scale goes from
                // 1.0 to 0.8 and back, in two passes.
                scaleXAnim.setRepeatMode(2);
                scaleYAnim.setRepeatMode(2);
                scaleXAnim.setRepeatCount(1);
                scaleYAnim.setRepeatCount(1);
                // The set's duration overrides both children, and the two half-length passes fill
                // the whole spin: at 180 degrees the frame shrinks for 750 ms and grows back for
                // 750 ms within the 1500 ms rotation.
                animatorSet.setDuration(RotationFragment.durationFor(angle) / 2);
                animatorSet.setInterpolator(new LinearInterpolator());
                animatorSet.playTogether(scaleXAnim, scaleYAnim);
                animatorSet.start();
                rotationAnim.start();
                // An earlier reset is removed so that only one fires, and a new Handler is made on
                // the calling thread's looper. The extra 50 ms lets the rotation finish first, for
                // example 1550 ms for a 180 degree turn.
                Handler handler3 = rotationFragment.resetHandler;
                RotationRunnable resetRunnable = rotationFragment.resetRunnable;
                if (handler3 != null) {
                    handler3.removeCallbacks(resetRunnable);
                }
                rotationFragment.resetHandler = new Handler();
                Handler handler4 = rotationFragment.resetHandler;
                handler4.postDelayed(resetRunnable, durationFor + 50);
                return;
            default:
                r1.a_2 view2 = rotationFragment.binding;
                Intrinsics.checkNotNull(view2);
                TextView tvStart = ((RotationBinding) view2).tvStart;
                Intrinsics.checkNotNullExpressionValue(tvStart, "binding.tvStart");
                // Hides the intro texts, and updateCounter moves currentStep from 0 to 1 for the
                // first round.
                tvStart.setVisibility(View.INVISIBLE);
                r1.a_2 view3 = rotationFragment.binding;
                Intrinsics.checkNotNull(view3);
                TextView tvDescr = ((RotationBinding) view3).tvDescr;
                Intrinsics.checkNotNullExpressionValue(tvDescr, "binding.tvDescr");
                tvDescr.setVisibility(View.GONE);
                rotationFragment.updateCounter();
                // Three items are built with true and the rest with false, and the shuffle puts
                // the three in random grid cells before the list goes to the adapter.
                rotationFragment.items4 = e8.a_2.b(new RotationItem[]{new RotationItem(true), new RotationItem(true), new RotationItem(true), new RotationItem(false), new RotationItem(false), new RotationItem(false), new RotationItem(false), new RotationItem(false), new RotationItem(false), new RotationItem(false), new RotationItem(false), new RotationItem(false), new RotationItem(false), new RotationItem(false), new RotationItem(false), new RotationItem(false), new RotationItem(false), new RotationItem(false), new RotationItem(false), new RotationItem(false), new RotationItem(false), new RotationItem(false), new RotationItem(false), new RotationItem(false), new RotationItem(false)});
                Collections.shuffle(rotationFragment.items4);
                rotationFragment.adapter.submitList(rotationFragment.items4);
                r1.a_2 view4 = rotationFragment.binding;
                Intrinsics.checkNotNull(view4);
                LinearLayout llRotation = ((RotationBinding) view4).llRotation;
                Intrinsics.checkNotNullExpressionValue(llRotation, "binding.llRotation");
                llRotation.setVisibility(View.VISIBLE);
                r1.a_2 view5 = rotationFragment.binding;
                Intrinsics.checkNotNull(view5);
                TextView tvRotate = ((RotationBinding) view5).tvRotate;
                Intrinsics.checkNotNullExpressionValue(tvRotate, "binding.tvRotate");
                // The rotate text gets its mode 3 handler only here, once items4 holds the new
                // grid.
                e8.a_2.N(tvRotate, new RotationClickHandler(rotationFragment, 3));
                return;
        }
    }

    @Override
    public final Object c(Object obj) {
        kotlin.Unit unit = ud.k_2.a;
        switch (this.mode) {
            case 0:
                RotationItem model = (RotationItem) obj;
                Intrinsics.checkNotNullParameter(model, "model");
                if (RotationFragment.canTap) {
                    return unit;
                }
                RotationFragment rotationFragment = this.fragment;
                // Correct items that are still face up
                ArrayList<RotationItem> remaining = new ArrayList<>();
                for (RotationItem item : rotationFragment.items4) {
                    if (item.correct && !item.flipped) {
                        remaining.add(item);
                    }
                }
                // If the number of correct, unflipped items is not exactly three, the tap is
                // dropped and canTap is left as it is.
                if (remaining.size() != 3) {
                    return unit;
                }
                // Only a correct pick records a time and advances. A wrong pick skips this but
                // still sets canTap below, so later taps are dropped while the flag stays true.
                if (model.correct) {
                    ArrayList list = rotationFragment.items;
                    // Passes the current time, startTime and items to recordTime; items is the
                    // list that openResult later sends.
                    AppUtils.recordTime(System.currentTimeMillis(), rotationFragment.startTime, list);
                    // With retryCount 5, correct picks in rounds 1 to 4 schedule a shuffle and a
                    // correct pick in round 5 opens the result. The start click sets currentStep
                    // to 1, and each shuffle adds one.
                    if (rotationFragment.currentStep != rotationFragment.retryCount) {
                        Handler handler = rotationFragment.shuffleHandler;
                        RotationRunnable rotationRunnable = rotationFragment.shuffleRunnable;
                        if (handler != null) {
                            handler.removeCallbacks(rotationRunnable);
                        }
                        // Removing the old callback first keeps at most one shuffle pending, and
                        // the new one runs 500 ms later.
                        rotationFragment.shuffleHandler = new Handler();
                        Handler handler2 = rotationFragment.shuffleHandler;
                        handler2.postDelayed(rotationRunnable, 500L);
                    } else {
                        rotationFragment.openResult();
                    }
                }
                // Set after both correct and wrong picks, so one handled tap ends the round's
                // input.
                RotationFragment.canTap = true;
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
                onClick((View) obj);
                return unit;
        }
    }
}
