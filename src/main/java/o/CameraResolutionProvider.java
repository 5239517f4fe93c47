/*
 * Contract whose bXQ_ takes a Service and returns the same interface type, and whose write()
 * yields a CameraFrame.
 */
package o;

import android.app.Service;

public interface CameraResolutionProvider {
    CameraFrame write();

    CameraResolutionProvider bXQ_(Service service);
}
