/*
 * Returns the scan result event stream held by the screen's analytics binding, looked up on every
 * call.
 */
package o

import androidx.lifecycle.LiveData

internal class ProviderLiveDataSupplier(private val screen: NfcScanScreen) : () -> LiveData<LiveEvent<NfcScanData>> {
    override fun invoke(): LiveData<LiveEvent<NfcScanData>> {
        return screen.getAnalyticsBinding().getScanResults()
    }
}
