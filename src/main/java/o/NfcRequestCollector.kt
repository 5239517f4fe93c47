/*
 * Feeds each emitted value's payload, when present, into the shared digest of
 * getRequestInformation, then forwards the unchanged value downstream.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class NfcRequestCollector(

    private val collector: FlowCollector<removeStep<stopScanningTimeoutTimer>>,

    private val information: getRequestInformation

) : FlowCollector<removeStep<stopScanningTimeoutTimer>> {

    override suspend fun emit(value: removeStep<stopScanningTimeoutTimer>) {

        value.payload()?.let { it ->
            information.digest.let { digest ->
                val checksum = it.read()
                digest.write(checksum)
            }
        }

        // Forwarding happens after hashing, and values without a payload are still passed on.
        collector.emit(value)
    }

}
