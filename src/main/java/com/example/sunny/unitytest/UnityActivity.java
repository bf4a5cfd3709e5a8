/*
 * Forwards device orientation readings to the Unity player. onCreate looks up the accelerometer
 * and orientation sensors, and onResume and onPause register and unregister this activity as their
 * listener. Each orientation event becomes three space-separated numbers, sent to "Heart" via
 * getGyro only while setSendGyro(true) is in effect; accelerometer events are ignored.
 */
package com.example.sunny.unitytest;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class UnityActivity extends UnityPlayerActivity implements SensorEventListener {

    SensorManager sensorManager = null;
    Sensor accSensor = null, oriSensor = null;
    private String oriVal = "";
    private boolean sendGyro = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        this.accSensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        this.oriSensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    /**
     * Toggles forwarding only; readings keep arriving and being formatted while this is false.
     */
    public void setSendGyro(boolean b) {
        sendGyro = b;
    }

    @Override
    public void onResume() {
        super.onResume();

        sensorManager.registerListener(this, this.accSensor, SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(this, this.oriSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Unregisters from every sensor at once, so no readings are delivered while paused.
        this.sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        if ( event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            // Reset per event so the string holds only the latest reading, e.g. "12.5 -3.0 0.0 "
            // with a trailing space.
            this.oriVal = "";

            for (int i = 0; i < 3; i++) {
                this.oriVal += String.valueOf(event.values[i]) +" ";
            }

            if (sendGyro) UnityPlayer.UnitySendMessage("Heart", "getGyro", this.oriVal);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}
}
