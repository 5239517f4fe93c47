/*
 * Turns Step results into Available snapshots by mapping a present value through onSelected or
 * falling back to a default, and by copying error, validity and selection. withValue swaps only
 * the value. mapFlow wraps a Step flow so that each collect forwards the upstream through a
 * MappingCollector.
 */
package o

import domain.Available

import domain.DocumentSelection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun <T, R> Step<T>.toAvailable(default: R, onSelected: (T) -> R) : Available<R> {
    // A missing value or a null from onSelected both yield default.
    val value = value()?.let(onSelected) ?: default
    val error = free()?.error()
    // A null result counts as invalid.
    val isValid = result()?.isValid() == true
    // A step without a value counts as EMPTY unless it is already NETWORK_EMPTY.
    val selection = when {
        value() != null -> selection()
        selection() != DocumentSelection.NETWORK_EMPTY -> DocumentSelection.EMPTY
        else -> selection()
    }
    return Available(value, error, isValid, selection)
}


fun <T, R> Available<T>.withValue(value: R) : Available<R> {
    // Unlike toAvailable, this keeps the existing loading flag.
    return Available(value, error(), isValid(), selection(), isLoading())
}


fun <T, R> Flow<Step<T>>.mapFlow(initialValue: R, onSelected: (T) -> R): Flow<Available<R>> = object : Flow<Available<R>> {
    override suspend fun collect(collector: FlowCollector<Available<R>>) {
        this@mapFlow.collect(MappingCollector(collector, initialValue, onSelected))
    }
}
