/*
 * Field injector for TourActivity: injectMPresenter writes the given presenter directly into the
 * activity's mPresenter field.
 */
package o;

import ro.fenbeto.boot.ui.activity.TourActivity;

public final class CameraSourcePictureStartCallbackIA implements ZoomImageViewZoomVariables<TourActivity> {
    public static void injectMPresenter(TourActivity instance, CameraSourcePictureDoneCallbackIA.Presenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

}
