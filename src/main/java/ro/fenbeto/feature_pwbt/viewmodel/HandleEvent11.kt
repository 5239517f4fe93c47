/*
 * Builds the next PayState from the secret-key result. While that result loads, pwbtState becomes
 * Async(false), the result is stored as phoneState and isLoading is set. When Async.dispatch
 * returns true instead, pwbtState and submitEnabledState both become Async(false). Any other case
 * returns an unchanged copy.
 */
package ro.fenbeto.feature_pwbt.viewmodel

import domain.Async
import domain.PayState
import domain.SecretKeys

internal object HandleEvent11 : (PayState, Async<SecretKeys>) -> PayState {
    override fun invoke(p1: PayState, p2: Async<SecretKeys>): PayState = when {
        Async.isLoading(p2) -> p1.copy(
            pwbtState = Async(false),
            phoneState = p2,
            isLoading = true,
        )

        Async.dispatch(arrayOf<Any?>(p2), 324526967, -324526966, System.identityHashCode(p2)) as Boolean -> p1.copy(
            pwbtState = Async(false),
            submitEnabledState = Async(false),
        )

        else -> p1.copy()
    }
}
