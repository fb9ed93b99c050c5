/*
 * Handles clicks for the tapper screen, with one class serving three buttons chosen by the index
 * given in TapperFragment.setUpViews: 0 back, 1 reload, anything else start. Back and reload post
 * events on the shared MainViewModel. The start path updates the fragment's binding and counts the
 * first step through TapperFragment.incrementCounter.
 */
package tapper;

import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;

import app.binding.TapperBinding;

import app.main.MainViewModel;

import ce.l_2;

import de.g_2;

import kotlin.jvm.internal.Intrinsics;
import ud.k_2;

public final class ClickAction extends g_2 implements l_2 {
    public final int index;
    public final TapperFragment fragment;

    /**
     * index stays fixed per instance; fragment gives onClick its timer, handler, binding and view
     * models.
     */
    public ClickAction(TapperFragment fragment, int index) {
        super(1);
        this.index = index;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        int action = index;
        TapperFragment tapper = fragment;
        // Index 0 is the back button and only raises backEvent.
        switch (action) {
            case 0:
                ((MainViewModel) tapper.sharedViewModel.getValue()).backEvent.f(Boolean.TRUE);
                return;
            case 1:
                {

                    // Stops the countdown and drops any queued resetRunnable before leaving, so
                    // neither runs against this fragment once purchaseEvent is posted.
                    CountDownTimer timer = tapper.countDownTimer;
                    if (timer != null) {
                        timer.cancel();
                    }

                    Handler handler = tapper.handler;
                    if (handler != null) {
                        handler.removeCallbacks(tapper.resetRunnable);
                    }

                    ((MainViewModel) tapper.sharedViewModel.getValue()).purchaseEvent.f(TapperFragment.class.getCanonicalName());
                    return;
                }
            // Any other index, such as 2 from tvStart, leaves the switch and runs the start code
            // below.
            default:
        }
        // Start tap: hide the start and description texts, show the tap text and round
        // data, then count this first tap.
        r1.a_2 binding = tapper.binding;
        Intrinsics.checkNotNull(binding);
        ((TapperBinding) binding).tvStart.setVisibility(View.GONE);

        r1.a_2 binding1 = tapper.binding;
        Intrinsics.checkNotNull(binding1);
        ((TapperBinding) binding1).tvTapText.setVisibility(View.VISIBLE);

        r1.a_2 binding2 = tapper.binding;
        Intrinsics.checkNotNull(binding2);
        ((TapperBinding) binding2).tvDescr.setVisibility(View.GONE);

        r1.a_2 binding3 = tapper.binding;
        Intrinsics.checkNotNull(binding3);
        ((TapperBinding) binding3).llRoundData.setVisibility(View.VISIBLE);

        int zeroCount = TapperFragment.ZERO_COUNT;
        tapper.incrementCounter();
    }

    /**
     * Whatever the index, c casts its argument to View, runs onClick and returns k_2.a; a non-View
     * argument throws ClassCastException.
     */
    @Override
    public final Object c(Object obj) {
        kotlin.Unit unit = k_2.a;
        switch (index) {
            case 0:
                onClick((View) obj);
                return unit;
            case 1:
                onClick((View) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }
}
