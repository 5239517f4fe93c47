package o

import kotlinx.coroutines.flow.Flow

/** Wraps a ready value in a flow that emits it once. */
object ListFlows {
    fun <T> flowOf(value: T): Flow<T> = kotlinx.coroutines.flow.flowOf(value)
}
