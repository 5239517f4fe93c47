/*
 * Returns true only when invoking the value gives false and ViewState.dispatch, given the value
 * and its identity hash, also gives false.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import domain.ViewState

internal object FundDetailViewModelHandleEvent15 : (ViewState<Unit>) -> Boolean {
    /**
     * The && short-circuits, so dispatch runs only when invoke() returns false, and a non-Boolean
     * dispatch result throws ClassCastException at the cast.
     */
    override fun invoke(available: ViewState<Unit>): Boolean =
        available.invoke().not() &&
            // Second check is resolved through ViewState's static dispatcher.
            !(ViewState.dispatch(
                arrayOf<Any>(available),
                324526967,
                -324526966,
                System.identityHashCode(available),
            ) as Boolean)
}
