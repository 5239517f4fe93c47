/*
 * Forwards each emitted card state downstream unless DataStateChecks.shouldSkip rejects it.
 */
package o

import domain.DataState

import kotlinx.coroutines.flow.FlowCollector

class CardFlowCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (!DataStateChecks.shouldSkip(value as DataState<CardRecord>)) {
            downstream.emit(value)
        }
    }
}
