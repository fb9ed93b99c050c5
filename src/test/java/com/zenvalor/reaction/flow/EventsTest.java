package com.zenvalor.reaction.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Vibrator;
import android.os.VibratorManager;

import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.ui.exercises.combo.ComboFragment;

import org.junit.Test;

/** The event names the games send under reach the subscription their payload belongs to. */
public class EventsTest extends PlayTest {

    @Test
    public void aComboTapVibratesThoughItIsSentUnderTheBillingEventsName() throws Exception {
        firstStart();
        openFromList(TestType.COMBO);
        assertTrue(topFragment() instanceof ComboFragment);
        click("tvStart");
        idle(2500);
        click("ivX"); // posts 10L to scoreEvent (kind 6, whose own payload is a Boolean)
        Vibrator vibrator = current.getSystemService(VibratorManager.class).getDefaultVibrator();
        assertEquals(10L, shadowOf(vibrator).getMilliseconds());
    }
}
