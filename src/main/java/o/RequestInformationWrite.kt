/*
 * Collecting this flow collects the wrapped flow through an NfcRequestCollector, so each payload
 * reaches the digest before the caller sees the value.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RequestInformationWrite(

    private val flow: Flow<removeStep<stopScanningTimeoutTimer>>,

    private val information: getRequestInformation

) : Flow<removeStep<stopScanningTimeoutTimer>> {

    override suspend fun collect(collector: FlowCollector<removeStep<stopScanningTimeoutTimer>>) {
        flow.collect(NfcRequestCollector(collector, information))
    }
}
