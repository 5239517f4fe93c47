/*
 * Single-method contract that takes a SplashScreenActivity.
 */
package o;

import ro.fenbeto.boot.ui.activity.SplashScreenActivity;

public interface CameraSourceCameraPreviewCallbackIA {
    void RemoteActionCompatParcelizer(SplashScreenActivity splashScreenActivity);
}
