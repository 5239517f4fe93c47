/*
 * True only when the value invokes to false and the dispatch result, read as Boolean, is false.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.StateValue

internal object NotLoadingAndNotSame: (StateValue<Unit>) -> Boolean by { ve: StateValue<Unit> ->
    !ve.invoke() && !(StateValue.dispatch(
        arrayOf<Any>(ve), 324526967, -324526966, System.identityHashCode(ve)
    ) as Boolean)
}
