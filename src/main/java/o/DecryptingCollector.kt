package o

import kotlinx.coroutines.flow.FlowCollector

class DecryptingCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {

    // Passes on only the values that are not skippable.
    override suspend fun emit(value: T) {
        if (!(value as Outcome<*>).isSkippable())
            downstream.emit(value)
    }
}
