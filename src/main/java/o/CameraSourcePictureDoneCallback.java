/*
 * Contract whose injectTourActivity takes a TourActivity.
 */
package o;

import ro.fenbeto.boot.ui.activity.TourActivity;

public interface CameraSourcePictureDoneCallback {
    void injectTourActivity(TourActivity tourActivity);
}
