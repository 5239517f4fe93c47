package app.pago.rca.ui.person.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters the upstream flow of the CNP validator.
 */
class CnpValidatorFilterFlow(private val upstream: Flow<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(CnpValidatorFilterCollector(collector))
    }
}
