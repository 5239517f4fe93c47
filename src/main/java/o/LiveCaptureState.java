package o;

/**
 * Supplies a new, empty LiveCaptureData as the default view data and declares getUserName, which
 * returns nothing.
 */
public interface LiveCaptureState extends ViewDataProvider {
    @Override
    default Object getViewData() {
        return createLiveCaptureData();
    }

    default LiveCaptureData createLiveCaptureData() {
        return new LiveCaptureData((byte) 0);
    }

    void getUserName();
}
