/*
 * Interface adding two abstract actions to ViewDataHolder, with defaults building a new
 * CameraState or DefaultViewData per call.
 */
package app;

public interface ViewDataSource extends ViewDataHolder {

    default CameraState createCamera() {
        return new CameraState((byte) 0);
    }

    void checkForOwnedCards();

    void markBiometricsAsRead();

    @Override
    default Object getViewData() {
        return createCamera();
    }

    default DefaultViewData createViewData() {
        return new DefaultViewData();
    }
}
