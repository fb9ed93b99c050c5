/*
 * Checks the two feedback paths on real game screens. A wrong COMBO answer shows a penalty
 * Snackbar, adds 3 s to the round's time and moves on through OK. A SENSATION signal starts a
 * vibration that the tap cancels, checked through ShadowVibrator.
 */
package com.zenvalor.reaction.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.flow.PlayTest;
import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.ui.exercises.combo.ComboFragment;
import com.zenvalor.reaction.ui.exercises.combo.ComboItem;
import com.zenvalor.reaction.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowVibrator;

import java.util.List;

import app.reaction.game3.GameFragment;

/** A wrong answer's penalty message (with OK), and the vibration events (vibrate, cancel). */
public class FeedbackTest extends PlayTest {

    @Test
    public void aWrongAnswerShowsThePenaltyMessageWhoseOkLeadsOn() throws Exception {
        firstStart();
        // Two rounds per test, so after the penalised first round the counter can read 2/2.
        prefs().edit().putInt("tasks_number_large", 2).apply();
        openFromList(TestType.COMBO);
        ComboFragment combo = (ComboFragment) topFragment();
        click("tvStart");
        // idle(2500) lets the first item appear; the button not matching its expected image is
        // tapped to answer wrongly.
        idle(2500);
        ComboFragment.ComboType expected = ((ComboItem) combo.items2.get(0)).image;
        click(expected == ComboFragment.ComboType.X ? "ivCircle" : "ivX");

        // The wrong answer is recorded as a 3000 ms time, and the message appends " +3s" to the
        // penalty text.
        assertEquals(current.getString(R.string.penalty) + " +3s", message());
        assertEquals(List.of(3000L), combo.items);
        Snackbar bar = ((MainActivity) current).snackbar;
        TextView ok = bar.getView().findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals(current.getString(R.string.ok), ok.getText().toString());
        // OK dismisses the Snackbar and starts round 2 of 2.
        click(ok);
        assertFalse("the message goes", bar.isShownOrQueued());
        assertEquals("2/2", text("tvCounter"));
    }

    @Test
    public void theSignalVibratesAndTheTapStopsTheVibration() throws Exception {
        firstStart();
        openFromList(TestType.SENSATION);
        GameFragment screen = (GameFragment) topFragment();
        click("tvStart");
        // Main-looper tasks run one at a time until the signal starts, capped at 20000 so a
        // missing signal fails the assertion instead of looping forever.
        for (int i = 0; i < 20000 && !screen.isRunning; i++) shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue("the signal came", screen.isRunning);

        Vibrator vibrator = current.getSystemService(VibratorManager.class).getDefaultVibrator();
        ShadowVibrator shadow = shadowOf(vibrator);
        assertTrue(shadow.isVibrating());
        // The signal vibrates for 1400 ms; a tap 300 ms later records 300 ms and cancels the
        // vibration.
        assertEquals(1400L, shadow.getMilliseconds());
        assertFalse(shadow.isCancelled());
        idle(300);
        touch(view("vColor"));
        assertEquals(List.of(300L), screen.items);
        assertTrue(shadow.isCancelled());
        assertFalse(shadow.isVibrating());
    }
}
