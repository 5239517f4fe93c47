/*
 * Wraps any upstream flow so that each item it emits is turned into one Boolean step by
 * NfcSupportCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NfcSupportFlow(private val flow: Flow<*>) : Flow<removeStep<Boolean>> {
    override suspend fun collect(collector: FlowCollector<removeStep<Boolean>>) {
        flow.collect(NfcSupportCollector(collector))
    }
}
