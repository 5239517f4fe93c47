/*
 * Factory for the NoBranchesFound effect, passed to setEffect when the loaded branch list is
 * empty.
 */
package ro.fenbeto.onboarding.viewmodel

import shared.IssueBranchContract

internal object OnboardingIssueBranchViewModelHandleEvent832 : Function0<IssueBranchContract.Effect> {
    override fun invoke(): IssueBranchContract.Effect = IssueBranchContract.Effect.NoBranchesFound
}
