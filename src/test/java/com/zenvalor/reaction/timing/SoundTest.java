/*
 * Plays two SOUND rounds: a touch before the sound gives a 1000 ms penalty, a touch 320 ms into
 * the sound records 320, and the saved value is their mean, (1000 + 320) / 2 = 660. The player is
 * taken from the view model so the test can tell when the sound starts and that a touch stops it.
 */
package com.zenvalor.reaction.timing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.Player;
import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import app.game3.GameFragment;
import app.game3.GameViewModel;

/** SOUND: tap when the sound plays. */
public class SoundTest extends TimingTest {

    @Test
    public void aTouchBeforeTheSoundCostsASecondAndATouchOnItRecordsTheTime() throws Exception {
        GameFragment screen = open(TestType.SOUND, 2);
        Player player = ((GameViewModel) screen.getViewModel()).timer.secondaryPlayer.player;
        click("tvStart");
        assertEquals("1/2", text("tvCounter"));
        idle(2200); // the countdown is over, the sound comes 1-5 s later
        // An idle player means no sound yet, so the next touch is early.
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
        touch(view("vColor"));
        assertEquals(List.of(1000L), screen.items);
        assertTrue(message().endsWith(" +1s"));

        until("the next round", () -> text("tvCounter").equals("2/2"));
        until("the sound plays", () -> player.getPlaybackState() != Player.STATE_IDLE);
        idle(320);
        touch(view("vColor"));
        // The touch stops the sound, putting the player back to idle.
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());

        results();
        assertEquals(Arrays.asList(1000L, 320L), listedTimes());
        assertFalse(passed());
        assertEquals(List.of(660L), savedTimes(TestType.SOUND));
    }
}
