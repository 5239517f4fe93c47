package domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf

/** A flow that emits [value] once and ends. */
fun <T> singleValueFlow(value: T): Flow<T> = flowOf(value)

/** The first value of this flow that matches [predicate], or null when it ends without one. */
suspend fun <T> Flow<T>.findFirst(predicate: suspend (T) -> Boolean): T? = firstOrNull(predicate)
