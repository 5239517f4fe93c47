package app.pago.rca.ui.person.detail

import kotlinx.coroutines.flow.FlowCollector

class CnpLengthFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    // Forwards only values that are at least 13 characters long.
    override suspend fun emit(value: T) {
        // The cast smart-casts value to String for the length check, and non-String values throw.
        value as String
        if (value.length >= 13) {
            collector.emit(value)
        }
    }
}
