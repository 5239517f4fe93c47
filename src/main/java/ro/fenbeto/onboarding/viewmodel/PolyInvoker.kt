/*
 * Returns a copy of the given state with error set to Outcome(true). The Outcome argument does not
 * affect the result.
 */
package ro.fenbeto.onboarding.viewmodel

import shared.Outcome
import core.VerificationState

internal object PolyInvoker : (VerificationState, Outcome<Unit>) -> VerificationState {
    override operator fun invoke(
        p1: VerificationState,
        p2: Outcome<Unit>
    ) = p1.copy(
        error = Outcome(true)
    )
}
