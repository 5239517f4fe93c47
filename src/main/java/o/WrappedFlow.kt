/*
 * Presents an untyped flow as a flow of card record states and, on collection, routes every
 * emission through CardFlowCollector, which filters it.
 */
package o

import domain.DataState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WrappedFlow(private val source: Flow<*>) : Flow<DataState<CardRecord>> {

    override suspend fun collect(collector: FlowCollector<DataState<CardRecord>>) {
        @Suppress("UNCHECKED_CAST") val upstream: Flow<DataState<CardRecord>> =
            source as Flow<DataState<CardRecord>>
        upstream.collect(CardFlowCollector(collector))
    }
}
