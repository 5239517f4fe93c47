package app.pago.rca.ui.person.detail

import kotlinx.coroutines.flow.FlowCollector

/**
 * Only passes values that are at least 8 characters long.
 */
class CuiLoaderFilterCollector(private val collector: FlowCollector<String>) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.length >= 8) {
            collector.emit(value)
        }
    }
}
