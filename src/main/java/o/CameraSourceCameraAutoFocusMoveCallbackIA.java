/*
 * Field injector for PushNotificationHandlingActivity: the static injectMPresenter writes the
 * given presenter directly into the activity's mPresenter field, replacing any earlier value,
 * including with null.
 */
package o;

import ro.fenbeto.boot.ui.activity.PushNotificationHandlingActivity;

public final class CameraSourceCameraAutoFocusMoveCallbackIA implements ZoomImageViewZoomVariables<PushNotificationHandlingActivity> {
    public static void injectMPresenter(PushNotificationHandlingActivity instance, CameraSourceCameraPreviewCallback.Presenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
