/*
 * Sets slot 11 to false with the same 14335 mask that OnboardingIssueBranchViewModelHandleEvent81
 * uses to set it true.
 */
package ro.fenbeto.onboarding.viewmodel

import shared.IssueBranchState

internal object OnboardingIssueBranchViewModelHandleEvent831 : Function1<IssueBranchState, IssueBranchState> {
    override fun invoke(p1: IssueBranchState): IssueBranchState = IssueBranchState.copyWith(
        p1, null, null, null, null, null, null, null, null,
        false, false, false, false, null, null, 14335,
    )
}
