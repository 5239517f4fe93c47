package o

import common.ResourceStatus

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands a card result on to [downstream] only when it is a success or an error.
 */
class CardFilterCollector<T>(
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
