package core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/** Builds the flows that the use cases and data sources give. */
object FlowFactory {

    /** A cold flow that runs [block] for each collector. */
    @JvmStatic
    fun <T> create(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(block)

    /** A flow of the one [value]. */
    @JvmStatic
    fun <T> of(value: T): Flow<T> = flowOf(value)

    /** A flow of the one [value]. */
    @JvmStatic
    fun <T> just(value: T): Flow<T> = flowOf(value)

    /** A flow of the one [value]. */
    @JvmStatic
    fun <T> single(value: T): Flow<T> = flowOf(value)
}
