/*
 * Plays a two-round SENSATION run against Robolectric's vibrator shadow. Round one touches 280 ms
 * after the vibration starts and records 280. Round two touches during the wait before the
 * vibration and records the 1000 ms penalty. The results list both times and save their mean.
 */
package com.zenvalor.reaction.timing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.VibratorManager;

import com.zenvalor.reaction.models.TestType;

import org.junit.Test;
import org.robolectric.shadows.ShadowVibrator;

import java.util.Arrays;
import java.util.List;

import app.reaction.game3.GameFragment;

/** SENSATION: tap when the phone vibrates. */
public class SensationTest extends TimingTest {

    @Test
    public void aTouchOnTheVibrationRecordsItsTimeAndAnEarlyOneCostsASecond() throws Exception {
        GameFragment screen = open(TestType.SENSATION, 2);
        ShadowVibrator vibrator = shadowOf(((VibratorManager) current.getSystemService(Context.VIBRATOR_MANAGER_SERVICE)).getDefaultVibrator());
        click("tvStart");
        until("the phone vibrates", vibrator::isVibrating);
        // The vibration is started for 1400 ms.
        assertEquals(1400L, vibrator.getMilliseconds());
        idle(280);
        touch(view("vColor"));
        // The touch ends the vibration early.
        assertFalse("the vibration stops", vibrator.isVibrating());
        assertEquals(List.of(280L), screen.items);

        assertEquals("2/2", text("tvCounter"));
        idle(2200); // the countdown is over, the vibration comes 1-5 s later
        // Touched before any vibration, so it counts as early.
        touch(view("vColor"));
        assertEquals(Arrays.asList(280L, 1000L), screen.items);
        assertTrue(message().endsWith(" +1s"));
        idle(3000); // the message goes: the last round is over
        assertFalse(vibrator.isVibrating());

        results();
        assertEquals(Arrays.asList(280L, 1000L), listedTimes());
        assertFalse(passed());
        // The mean, (280+1000)/2 = 640.
        assertEquals(List.of(640L), savedTimes(TestType.SENSATION));
    }
}
