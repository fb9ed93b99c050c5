/*
 * Sends volume key events straight to the current activity over two VOLUME_CLICK rounds. A key
 * before the colour shows records a 1000 ms penalty and leaves the colour hidden; a key 350 ms
 * after it shows records 350 and hides it; the saved value is (1000 + 350) / 2 = 675.
 */
package com.zenvalor.reaction.timing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import reaction.volumetest.VolumeTestFragment;

/** VOLUME_CLICK: press a volume key when the colour shows. */
public class VolumeClickTest extends TimingTest {

    @Test
    public void aKeyBeforeTheColourCostsASecondAndAKeyOnItRecordsTheTime() throws Exception {
        VolumeTestFragment screen = open(TestType.VOLUME_CLICK, 2);
        click("tvStart");
        idle(2200); // the countdown is over; the colour comes 1-6 s later
        press(KeyEvent.KEYCODE_VOLUME_DOWN);
        assertEquals(List.of(1000L), screen.items);
        assertTrue(message().endsWith(" +1s"));
        idle(1000);
        assertEquals("no colour after a miss", View.INVISIBLE, view("vColor").getVisibility());

        until("the next round", () -> text("tvCounter").equals("2/2"));
        until("the colour shows", () -> view("vColor").getVisibility() == View.VISIBLE);
        idle(350);
        press(KeyEvent.KEYCODE_VOLUME_UP);
        assertEquals(View.INVISIBLE, view("vColor").getVisibility());

        results();
        assertEquals(Arrays.asList(1000L, 350L), listedTimes());
        assertFalse(passed());
        assertEquals(List.of(675L), savedTimes(TestType.VOLUME_CLICK));
    }

    /** A volume key pressed on the phone: the key event reaches the activity. */
    private void press(int keyCode) {
        // Only the key-down must be consumed by the activity; the key-up's return value is not
        // checked.
        assertTrue(current.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode)));
        current.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }
}
