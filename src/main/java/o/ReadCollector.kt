package o

import kotlinx.coroutines.flow.FlowCollector

class ReadCollector(private val write: FlowCollector<Resource<Void>>) :
    FlowCollector<Resource<Void>> {

    // Passes on only the values that are not marked to be skipped.
    override suspend fun emit(value: Resource<Void>) {
        if (!ResourceChecks.shouldSkip(value)) {
            write.emit(value)
        }
    }
}
