/*
 * Watches the device's light sensor and reports through a callback whether the reading is low or
 * high. register looks up the default TYPE_LIGHT sensor only when the presenter enables it, then
 * registers this listener; unregister removes it. A reading at or below 45 posts true, one at or
 * above 450 posts false, and values in between post nothing, so the last reported state holds
 * across that band. Results go through the Handler created in the constructor.
 */
package o;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

public final class ProximitySensorListener implements SensorEventListener {
    private static final float KEEP_DEVICE_AWAKE_THRESHOLD = 45.0f;
    private static final float STOP_KEEP_DEVICE_AWAKE_THRESHOLD = 450.0f;
    private SensorResultCallback callback;
    private Context context;
    private Handler handler;
    private SensorPresenter presenter;
    private Sensor proximitySensor;

    public ProximitySensorListener(Context context, SensorResultCallback callback, SensorPresenter presenter) {
        this.context = context;
        this.callback = callback;
        this.presenter = presenter;
        // A Handler made with no arguments uses the constructing thread's Looper, so the callbacks
        // run on that thread and construction needs a thread with a Looper.
        this.handler = new Handler();
    }

    public void register() {
        if (this.presenter.isSensorEnabled()) {
            SensorManager sensorManager = (SensorManager) this.context.getSystemService("sensor");
            Sensor defaultSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            this.proximitySensor = defaultSensor;
            // A device without this sensor leaves proximitySensor null, so unregister then does
            // nothing.
            if (defaultSensor != null) {
                sensorManager.registerListener(this, defaultSensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    public void unregister() {
        if (this.proximitySensor != null) {
            ((SensorManager) this.context.getSystemService("sensor")).unregisterListener(this);
            // Clearing the field makes a second unregister call do nothing.
            this.proximitySensor = null;
        }
    }

    private void notifyResult(boolean result) {
        this.handler.post(() -> this.callback.onResult(result));
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // For a light sensor, values[0] is illuminance in lux. For example, 30 posts true, 200
        // posts nothing and 500 posts false.
        float f = sensorEvent.values[0];
        if (this.callback != null) {
            if (f <= KEEP_DEVICE_AWAKE_THRESHOLD) {
                notifyResult(true);
            } else if (f >= STOP_KEEP_DEVICE_AWAKE_THRESHOLD) {
                notifyResult(false);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }
}
