/*
 * Runs CheckSecureLockScreenUseCase on every resume and on each CheckLockScreen event. handleEvent
 * passes executeIn two predicates on the result, a builder for a LockScreenChecked effect that
 * carries the result's data, and a reducer that folds the result into SecurityPolicyState through
 * withLockScreenResult.
 */
package ro.fenbeto.enrollment.viewmodel

import core.CheckSecureLockScreenUseCase
import core.DataState
import core.InjectConstructor
import core.SecurityPolicyContract
import core.SecurityPolicyState
import ro.fenbeto.commons.components.ComposeViewModel

class SecurityPolicyViewModel @InjectConstructor constructor(private val checkSecureLockScreenUseCase: CheckSecureLockScreenUseCase) : ComposeViewModel<SecurityPolicyState, SecurityPolicyContract.Event, SecurityPolicyContract.Effect>() {
    override fun setInitialState(): SecurityPolicyState = SecurityPolicyState()

    override fun onResume() {
        super.onResume()
        // With proceed set to false, the first predicate below is false for every check started
        // here, while the second predicate still depends only on the result.
        handleEvent(SecurityPolicyContract.Event.CheckLockScreen(false))
    }

    override fun handleEvent(parcelizer: SecurityPolicyContract.Event) {
        // The base handler sees every event first, including event types that fall into the empty
        // else branch.
        super.handleEvent(parcelizer)
        when (parcelizer) {
            is SecurityPolicyContract.Event.CheckLockScreen -> {
                // Both predicates need a success result for which both DataState.dispatch calls
                // return false; the only difference is that the first also needs
                // parcelizer.proceed.
                checkSecureLockScreenUseCase.executeIn(
                    this,
                    { available ->
                        DataState.isSuccess(available) &&
                            !(DataState.dispatch(arrayOf<Any>(available), 954340017, -954340017, System.identityHashCode(available)) as Boolean) &&
                            !(DataState.dispatch(arrayOf<Any>(available), 324526967, -324526966, System.identityHashCode(available)) as Boolean) &&
                            parcelizer.proceed
                    },
                    { available ->
                        DataState.isSuccess(available) &&
                            !(DataState.dispatch(arrayOf<Any>(available), 954340017, -954340017, System.identityHashCode(available)) as Boolean) &&
                            !(DataState.dispatch(arrayOf<Any>(available), 324526967, -324526966, System.identityHashCode(available)) as Boolean)
                    },
                    { available -> SecurityPolicyContract.Effect.LockScreenChecked(available.data) }
                ) { state, available -> SecurityPolicyState.withLockScreenResult(state, available) }
            }
            else -> {}
        }
    }
}
