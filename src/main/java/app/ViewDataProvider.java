/*
 * Extends the domain provider so that getViewData returns a fresh ViewData built with byte 0 on
 * each call, unless createViewData is overridden.
 */
package app;

import kotlinx.coroutines.CoroutineExceptionHandler;
import o.ViewData;
public interface ViewDataProvider extends domain.ViewDataProvider {
    void checkNetworkConnectivity();

    default ViewData createViewData() {
        return new ViewData((byte) 0);
    }

    @Override
    default Object getViewData() {
        return createViewData();
    }

    void sendTransactionCancellation(CoroutineExceptionHandler coroutineExceptionHandler);
}
