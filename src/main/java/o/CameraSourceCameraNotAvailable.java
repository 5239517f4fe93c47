/*
 * Single-method contract that takes a PushNotificationHandlingActivity.
 */
package o;

import ro.fenbeto.boot.ui.activity.PushNotificationHandlingActivity;

public interface CameraSourceCameraNotAvailable {
    void IconCompatParcelizer(PushNotificationHandlingActivity pushNotificationHandlingActivity);
}
