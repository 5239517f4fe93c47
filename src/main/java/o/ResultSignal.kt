package o

import kotlinx.coroutines.CompletableDeferred

/** A result that is completed once and awaited: a [CompletableDeferred]. */
typealias ResultSignal<T> = CompletableDeferred<T>

/** Makes [ResultSignal]s. */
object ResultSignals {
    /** A signal already completed with [value]. */
    @JvmStatic
    fun <T> of(value: T): ResultSignal<T> = CompletableDeferred(value)
}
