package o

import kotlinx.coroutines.flow.Flow

/** Helpers for collecting flows. */
object Flows {

    /** Collects [flow], handing each value to [action] in turn; suspends until the flow completes or is cancelled. */
    suspend fun <T> collectEach(flow: Flow<T>, action: suspend (T) -> Unit) {
        flow.collect { action(it) }
    }
}
