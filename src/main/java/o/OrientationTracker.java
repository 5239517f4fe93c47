/*
 * Listens to the orientation sensor and notifies a RotationChangeListener only when the display's
 * rotation value actually changes. start first tears down any earlier session through stop, so
 * repeated starts replace rather than stack listeners. The sensor callback compares each display
 * rotation with lastRotation and reports only differences. stop disables the sensor and clears the
 * fields the callback reads, so later callbacks do nothing.
 */
package o;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;
import android.view.WindowManager;

public final class OrientationTracker
{

    private WindowManager windowManager;
    private RotationChangeListener listener;
    private OrientationEventListener orientationListener;
    private int lastRotation;

    public void start(Context context, RotationChangeListener rotationListener)
    {
        stop();
        // The application context is used so the sensor listener does not hold onto the caller's
        // context.
        Context appContext = context.getApplicationContext();
        listener = rotationListener;
        // "window" is the system service key for the WindowManager.
        windowManager = (WindowManager)appContext.getSystemService("window");
        orientationListener = new OrientationEventListener(appContext, SensorManager.SENSOR_DELAY_NORMAL) {

            @Override
            public void onOrientationChanged(int orientation)
            {
                // Fields are read into locals once because stop can null them between checks.
                WindowManager manager = windowManager;
                RotationChangeListener currentListener = listener;
                if(windowManager != null && currentListener != null)
                {
                    int rotation = manager.getDefaultDisplay().getRotation();
                    // Raw sensor angles change constantly, for example from 10 to 20 degrees,
                    // while the display rotation stays 0, so no notification fires.
                    if(rotation != lastRotation)
                    {
                        lastRotation = rotation;
                        currentListener.onRotationChanged();
                    }
                }
            }
        };
        orientationListener.enable();
        // The baseline is read after enabling, so only rotations that differ from the current one
        // are reported.
        lastRotation = windowManager.getDefaultDisplay().getRotation();
    }

    public void stop()
    {
        // stop may run before any start, so the sensor listener is null-checked.
        if(orientationListener != null)
            orientationListener.disable();
        orientationListener = null;
        windowManager = null;
        listener = null;
    }
}
