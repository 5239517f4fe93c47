/*
 * getViewData defaults to createViewData, which returns a new ViewData on every call.
 */
package o;

public interface LivenessCaptureLayoutViewDataProvider extends ViewDataSource {
    @Override
    default Object getViewData() {
        return createViewData();
    }

    default ViewData createViewData() {
        return new ViewData((byte) 0);
    }
}
