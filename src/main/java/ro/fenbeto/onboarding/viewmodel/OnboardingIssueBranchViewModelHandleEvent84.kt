/*
 * Combines the current state with a loaded branch-list field. It first stores the list on the view
 * model as agenciesList, then returns a copy holding the same list in slot 2 and true in slot 10.
 */
package ro.fenbeto.onboarding.viewmodel

import ro.fenbeto.businessmodel.onboarding.model.ApplicantBranchModel
import shared.FieldValue
import shared.IssueBranchState

internal class OnboardingIssueBranchViewModelHandleEvent84(
	private val viewModel: OnboardingIssueBranchViewModel,
) : Function2<Any, Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o1: Any, o2: Any) = invoke(o1 as IssueBranchState, o2 as FieldValue<List<ApplicantBranchModel>>)
    operator fun invoke(
        e: IssueBranchState,
        it: FieldValue<List<ApplicantBranchModel>>,
    ): IssueBranchState {
        // The view model keeps this list even though the returned state is built afterwards.
        viewModel.agenciesList = it.value
        val agencies = it.value
        // 15355 clears only bits 2 and 10, the two slots given values here.
        return IssueBranchState.copyWith(
            e,
            null,
            null,
            FieldValue(agencies, null, false, null, false, 30),
            null,
            null,
            null,
            null,
            null,
            false,
            false,
            true,
            false,
            null,
            null,
            15355,
        )
    }
}
