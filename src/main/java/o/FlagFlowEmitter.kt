package o

import kotlinx.coroutines.flow.FlowCollector

// Passes each emitted flag on to the screen.
internal class FlagFlowEmitter<T>(private val dao: CarSummaryDao) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // Both true and false are forwarded; no value is filtered here.
        dao.updateFlag(value)
    }
}
