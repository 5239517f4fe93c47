package o

import domain.DataState

import kotlinx.coroutines.flow.FlowCollector

// Wraps each upstream pair in a DataState before passing it downstream.
class PairFlowCollector <T>(private val invoke: FlowCollector<DataState<Pair<Boolean, Boolean>>>) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        val pair = value as Pair<Boolean, Boolean>
        invoke.emit(pair.toDataState())
    }
}
