package com.zenvalor.reaction.timing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.View;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;

import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.List;

import app.countdown.ShakeTestActivity;

/** SHAKE: as many shakes as one can in ten seconds, per round (the accelerometer hears them). */
public class ShakeTest extends TimingTest {

    private Sensor accelerometer;
    private ShadowSensorManager sensors;

    @Test
    public void eachRoundCountsItsShakesInTenSecondsAndTheMeanIsJudgedAgainst32() throws Exception {
        accelerometer();
        ShakeTestActivity screen = open(TestType.SHAKE, 2);
        click("tvStart");
        shake(1); // during the countdown: not heard
        until("the round starts", () -> view("llShake").getVisibility() == View.VISIBLE);
        assertEquals("10", text("tvTimer"));
        move(300, 10f); // too gentle for a shake
        assertEquals("0", text("tvShakeCount"));
        shake(34);
        assertEquals("34", text("tvShakeCount"));
        until("ten seconds are over", () -> screen.items.size() == 1);
        assertEquals(List.of(34L), screen.items);
        assertEquals(View.GONE, view("llShake").getVisibility());

        assertEquals("2/2", text("tvCounter"));
        until("the next round starts", () -> view("llShake").getVisibility() == View.VISIBLE);
        assertEquals("0", text("tvShakeCount"));
        shake(30);
        idle(2000);

        results();
        assertEquals("32 " + current.getString(R.string.shakes).toUpperCase(), text("tvTime"));
        assertTrue(passed());
        assertEquals(List.of(32L), savedTimes(TestType.SHAKE));
    }

    /** The phone's accelerometer (Robolectric's sensor manager has none until one is added). */
    private void accelerometer() {
        SensorManager manager = (SensorManager) com.zenvalor.reaction.AppDriver.app().getSystemService(Context.SENSOR_SERVICE);
        sensors = shadowOf(manager);
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors.addSensor(accelerometer);
    }

    /** {@code n} shakes: hard jolts (3 g), one reading each 10 ms for 270 ms each. */
    private void shake(int n) {
        for (int i = 0; i < n; i++) move(270, 30f);
    }

    /** Readings of that strength, one each 10 ms, for {@code ms}. */
    private void move(int ms, float strength) {
        for (int t = 0; t < ms; t += 10) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer)
                    .setValues(new float[]{0f, 0f, strength})
                    .setTimestamp(SystemClock.elapsedRealtimeNanos())
                    .build());
            idle(10);
        }
    }
}
