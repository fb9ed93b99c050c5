package com.zenvalor.reaction.timing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import app.exercise.TimedExerciseFragment;

/** REVERSE_TIMER: a five-second countdown; long-press as close to zero as one can. */
public class ReverseTimerTest extends TimingTest {

    @Test
    public void aPressBeforeZeroRecordsTheTimeLeftAndOneAfterCostsASecond() throws Exception {
        TimedExerciseFragment screen = open(TestType.REVERSE_TIMER, 2);
        click("tvStart");
        View digits = view("llItems");
        until("the countdown runs", () -> digits.getVisibility() == View.VISIBLE);
        assertEquals("1/2", text("tvCounter"));
        long hold = ViewConfiguration.getLongPressTimeout();
        idle(5000 - 150 - hold);
        longPress(view("tvTap"));
        long left = Long.parseLong(display());
        assertEquals(List.of(left), screen.items);
        assertEquals(150, left, 1); // the press registered 150 ms before zero (the last 1 ms tick)
        idle(500);
        assertEquals("the countdown stops", left, Long.parseLong(display()));

        until("the next round", () -> text("tvCounter").equals("2/2"));
        idle(5100);
        assertEquals("0000", display());
        longPress(view("tvTap"));
        assertEquals(Arrays.asList(left, 1000L), screen.items);
        assertEquals(current.getString(R.string.penalty_late) + " +1s", message());
        idle(5000); // the message goes, then the last countdown ends the test

        results();
        assertEquals(Arrays.asList(left, 1000L), listedTimes());
        assertFalse(passed());
        assertEquals(List.of((left + 1000) / 2), savedTimes(TestType.REVERSE_TIMER));
    }

    /** The countdown's four digits (seconds and thousandths), e.g. "0150". */
    private String display() {
        return text("tvFirst") + text("tvSecond") + text("tvThird") + text("tvFourth");
    }

    /** A finger held on the view until it counts as a long press, then lifted. */
    private static void longPress(View v) {
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0);
        v.dispatchTouchEvent(down);
        idle(ViewConfiguration.getLongPressTimeout());
        long u = SystemClock.uptimeMillis();
        MotionEvent up = MotionEvent.obtain(t, u, MotionEvent.ACTION_UP, 10, 10, 0);
        v.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }
}
