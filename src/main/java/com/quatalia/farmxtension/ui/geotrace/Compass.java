/*
 * Turns accelerometer and magnetometer readings into a compass heading. Each reading is smoothed
 * by a low-pass filter into gravity or geomagnetic; magnetometer readings also report the smoothed
 * field magnitude. Once both sensors have reported, every reading recomputes the rotation and
 * orientation and reports the azimuth in degrees from 0 up to 360. start registers both sensors
 * and stop unregisters them.
 */
package com.quatalia.farmxtension.ui.geotrace;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Compass from the accelerometer and the magnetic field sensor: reports the azimuth (degrees from
 * magnetic north, 0..360) and the field strength to its listener while started.
 */
public class Compass implements SensorEventListener {

    public interface CompassListener {
        void onNewAzimuth(float azimuth);

        void onMagField(float field);
    }

    /**
     * Weight of the newest reading in the low-pass filter.
     */
    private static final float ALPHA = 0.03f;

    private final SensorManager sensorManager;
    private final Sensor accelerometer;
    private final Sensor magnetometer;
    /**
     * The filtered vectors start at zero, so early readings climb slowly: with ALPHA 0.03 a first
     * reading of 9.8 becomes 0.294.
     */
    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    private final float[] rotation = new float[9];
    private final float[] inclination = new float[9];
    private final float[] orientation = new float[3];
    private CompassListener listener;
    private boolean hasGravity;
    private boolean hasGeomagnetic;

    public Compass(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Without a sensor service or a sensor the field stays null; getStatus is then false and
        // start does nothing.
        accelerometer = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    public void setListener(CompassListener listener) {
        this.listener = listener;
    }

    /**
     * True when the device has both sensors the compass needs.
     */
    public boolean getStatus() {
        return accelerometer != null && magnetometer != null;
    }

    /**
     * True once readings of both sensors were received, so the azimuth is meaningful.
     */
    public boolean getSensorData() {
        return hasGravity && hasGeomagnetic;
    }

    public void start() {
        if (!getStatus()) {
            return;
        }
        // Both sensors deliver at SENSOR_DELAY_GAME, the same rate, so the two vectors stay close
        // in time.
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME);
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Locks on this so two events cannot update the shared arrays and flags at once.
        synchronized (this) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                lowPass(event.values, gravity);
                hasGravity = true;
            } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                lowPass(event.values, geomagnetic);
                hasGeomagnetic = true;
                if (listener != null) {
                    // The magnitude of the smoothed field vector, e.g. (30, 0, 40) gives 50.
                    float field = (float) Math.sqrt(geomagnetic[0] * geomagnetic[0]
                            + geomagnetic[1] * geomagnetic[1] + geomagnetic[2] * geomagnetic[2]);
                    listener.onMagField(field);
                }
            }
            // getRotationMatrix returns false when the readings give no usable matrix, for example
            // in free fall; no azimuth is reported then.
            if (getSensorData() && SensorManager.getRotationMatrix(rotation, inclination, gravity, geomagnetic)) {
                SensorManager.getOrientation(rotation, orientation);
                // orientation[0] is in radians from -π to π, so this is -180 to 180 degrees.
                float azimuth = (float) Math.toDegrees(orientation[0]);
                // Moves negative angles into the 0..360 range: -90 becomes 270, while 45 stays 45.
                azimuth = (azimuth + 360) % 360;
                if (listener != null) {
                    listener.onNewAzimuth(azimuth);
                }
            }
        }
    }

    private static void lowPass(float[] input, float[] output) {
        for (int i = 0; i < 3; i++) {
            // Moves each output a fraction ALPHA toward the new reading: output 10 and input 20
            // give 10.3.
            output[i] = output[i] + ALPHA * (input[i] - output[i]);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
