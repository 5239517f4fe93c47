package app;

import o.ViewData;
public interface ViewDataProvider extends ViewDataHolder {
    void checkNetworkConnectivity();

    default ViewData createViewData() {
        return new ViewData((byte) 0);
    }

    /**
     * Returns a new ViewData from createViewData on every call; nothing is cached.
     */
    @Override
    default Object getViewData() {
        return createViewData();
    }

    void sendTransactionCancellation(CoroutineExceptionHandler coroutineExceptionHandler);
}
