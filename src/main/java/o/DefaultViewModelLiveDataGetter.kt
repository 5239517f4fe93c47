/*
 * Supplies a LiveData of wrapped instrumented0bindNoCanButtonV values by reading
 * registerForActivityResult() from the host's analytics binding on each invocation.
 */
package o

import androidx.lifecycle.LiveData

internal class DefaultViewModelLiveDataGetter(
    private val host: DocumentDetectorHost
) : Function0<LiveData<onNfcScanSucceeded<instrumented0bindNoCanButtonV>>> {

    override fun invoke(): LiveData<onNfcScanSucceeded<instrumented0bindNoCanButtonV>>
        = host.getAnalyticsBinding().registerForActivityResult()
}
