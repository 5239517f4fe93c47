package ro.fenbeto.deposits.viewmodel

import domain.Async

/**
 * Passes only when both loading and the dispatched flag are false.
 */
internal object RecurrenceNotPending : (Async<Unit>) -> Boolean {
    override fun invoke(available: Async<Unit>): Boolean {
        // Second flag is read through Async's static dispatcher
        return !available.isLoading &&
            !(Async.dispatch(arrayOf<Any>(available), 324526967, -324526966, System.identityHashCode(available)) as Boolean)
    }
}
