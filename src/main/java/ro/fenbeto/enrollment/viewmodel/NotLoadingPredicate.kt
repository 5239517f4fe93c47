/*
 * True exactly when invoking the given state value yields false.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.StateValue

internal object NotLoadingPredicate: (StateValue<Unit>) -> Boolean by { ve: StateValue<Unit> ->
    !ve.invoke()
}
