/*
 * Returns the NoCanRequest event stream from the screen's analytics binding, reading the binding
 * again on every call.
 */
package o

import androidx.lifecycle.LiveData

internal class InstrumentedLiveDataSupplier(private val screen: NfcScanScreen) : () -> LiveData<LiveEvent<NoCanRequest>> {
    override fun invoke(): LiveData<LiveEvent<NoCanRequest>> {
        return screen.getAnalyticsBinding().getNoCanRequests()
    }
}
