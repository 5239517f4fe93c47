/*
 * Returns a copy of the state with true in slot 11; 14335 has every bit from 0 to 13 set except
 * bit 11.
 */
package ro.fenbeto.onboarding.viewmodel

import shared.IssueBranchState

internal object OnboardingIssueBranchViewModelHandleEvent81 : Function1<Any, Any> {
    override fun invoke(p1: Any): Any = invoke(p1 as IssueBranchState)
    operator fun invoke(e: IssueBranchState): IssueBranchState = IssueBranchState.copyWith(
        e, null, null, null, null, null, null, null, null,
        false, false, false, true, null, null, 14335,
    )
}
