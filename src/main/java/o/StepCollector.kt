package o

import common.ResourceStatus

import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters the collection of a flow of update results so that only successes and errors are
 * emitted.
 *
 * @property downstream A collector that consumes the filtered results.
 */
class StepCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val metadata = value as Resource<*>

        if (
            ResourceStatus.isSuccess(metadata) ||
            ResourceStatus.isError(metadata)
        ) {
            downstream.emit(value)
        }
    }
}
