/*
 * Robolectric test checking that UnityActivity forwards orientation readings to Unity only after
 * setSendGyro(true) and drops its sensor listener on pause. The UnityPlayer stub logs each message
 * under the tag "Unity", so the test counts and reads those log entries. The shared manager field
 * lets send() push events through the shadow sensor manager.
 */
package com.example.sunny.unitytest;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class UnityActivityTest {
    private SensorManager manager;

    private void send(int type, float... values) {
        Sensor sensor = manager.getDefaultSensor(type);
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build(), sensor);
    }

    @Test
    public void forwardsOrientationOnlyWhileAsked() {
        ActivityController<UnityActivity> controller = Robolectric.buildActivity(UnityActivity.class);
        UnityActivity activity = controller.get();
        manager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        // Both sensors are registered before setup() runs the lifecycle, so they exist when
        // listeners register and when send() looks them up.
        shadowOf(manager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(manager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        controller.setup();

        send(Sensor.TYPE_ORIENTATION, 1f, 2f, 3f);
        assertTrue(ShadowLog.getLogsForTag("Unity").isEmpty());

        activity.setSendGyro(true);
        send(Sensor.TYPE_ACCELEROMETER, 4f, 5f, 6f);
        send(Sensor.TYPE_ORIENTATION, 12.5f, -3f, 90f);
        // The accelerometer event adds no entry, so only the orientation event is logged.
        assertEquals(1, ShadowLog.getLogsForTag("Unity").size());
        // Each float is printed followed by a space: 12.5, -3.0, 90.0.
        assertEquals("Heart.getGyro(12.5 -3.0 90.0 )", ShadowLog.getLogsForTag("Unity").get(0).msg);

        controller.pause();
        assertFalse(shadowOf(manager).hasListener(activity));
    }
}
