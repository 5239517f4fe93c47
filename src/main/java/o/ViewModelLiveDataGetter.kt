/*
 * Each invocation returns the LiveData that removeMenuProvider() gives on the host's analytics
 * binding, typed for OnfidoDocumentDetectorImpl values.
 */
package o

import androidx.lifecycle.LiveData

internal class ViewModelLiveDataGetter(
    private val host: DocumentDetectorHost
) : Function0<LiveData<onNfcScanSucceeded<OnfidoDocumentDetectorImpl>>> {

    override fun invoke(): LiveData<onNfcScanSucceeded<OnfidoDocumentDetectorImpl>>
        = host.getAnalyticsBinding().removeMenuProvider()
}
