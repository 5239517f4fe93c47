package app.pago.rca.ui.person.detail

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the CNP input on to [downstream] only when it is not empty, so an empty input is never sent to the remote
 * validation.
 */
internal class CnpValidatorFilterCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
