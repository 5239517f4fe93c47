/*
 * Each invocation returns the accessfillCanNumber LiveData from ActivityViewModelLazyKt() on the
 * host's analytics binding.
 */
package o

import androidx.lifecycle.LiveData

internal class WriteLiveDataGetter(
    private val host: DocumentDetectorHost
) : Function0<LiveData<onNfcScanSucceeded<accessfillCanNumber>>> {

    override fun invoke(): LiveData<onNfcScanSucceeded<accessfillCanNumber>>
        = host.getAnalyticsBinding().ActivityViewModelLazyKt()
}
