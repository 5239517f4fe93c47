package ro.fenbeto.onboarding.viewmodel

import common.ListEntry
import common.ResultState

/** Holds when the list state is marked, reports true itself, or passes the dispatched check. */
internal object HandleEventPredicate : (ResultState<List<ListEntry>>) -> Boolean {
    override fun invoke(available: ResultState<List<ListEntry>>): Boolean {
        // Short-circuit order: dispatch runs only if the state is unmarked and reports false; a
        // non-Boolean result throws.
        return ResultState.isMarked(available) || available.invoke() ||
            ResultState.dispatch(
                arrayOf<Any>(available), 324526967,
                -324526966, System.identityHashCode(available)
            ) as Boolean
    }
}
