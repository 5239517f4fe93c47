package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** Builds a cold flow whose values are the ones [build]'s block emits, each time it is collected. */
object FlowBuilder {

    fun <T> build(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(block)
}
