/*
 * Given an IssueBranchState, returns a copy whose issueBranch, region, city and name fields are
 * all filled from one ApplicantBranchModel held by the instance.
 */
package ro.fenbeto.onboarding.viewmodel

import domain.Field
import domain.IssueBranchState
import ro.fenbeto.businessmodel.onboarding.model.ApplicantBranchModel

internal class OnboardingIssueBranchOnResumeLambda(
    private val branchAddress: ApplicantBranchModel,
) : (IssueBranchState) -> IssueBranchState {
    override fun invoke(e: IssueBranchState): IssueBranchState {
        // Fields not listed here keep their values from e, and issueBranch wraps the whole model,
        // not just one part.
        return e.copy(
            issueBranch = Field(branchAddress),
            region = Field(branchAddress.region),
            city = Field(branchAddress.city),
            name = Field(branchAddress.name),
        )
    }
}
