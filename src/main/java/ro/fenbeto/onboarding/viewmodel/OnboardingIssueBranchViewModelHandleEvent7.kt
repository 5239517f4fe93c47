/*
 * Builds the next issue-branch state after a city is chosen. It stores the chosen city and the
 * view model's cities, sets an empty branch list and an empty branch field, and blanks the branch
 * name on the current branch model. The untyped invoke casts and delegates, and the event must be
 * CitySelected.
 */
package ro.fenbeto.onboarding.viewmodel

import ro.fenbeto.businessmodel.onboarding.model.ApplicantBranchModel
import shared.FieldValue
import shared.IssueBranchContract
import shared.IssueBranchState

internal class OnboardingIssueBranchViewModelHandleEvent7(
	private val event: IssueBranchContract.Event,
	private val viewModel: OnboardingIssueBranchViewModel,
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any = invoke(p1 as IssueBranchState)
    operator fun invoke(e: IssueBranchState): IssueBranchState {
        val selectedCity = FieldValue(
            (event as IssueBranchContract.Event.CitySelected).city, null, false, null, false, 30,
        )
        val citiesValue = FieldValue(viewModel.citiesList, null, false, null, false, 30)
        val branchValue = FieldValue(
            (e.branch.value as ApplicantBranchModel).copy(branchName = ""), null, false, null, false, 30,
        )
        val branchField = FieldValue("", null, false, null, false, 30)
        // In 15761 the clear bits are 1, 2, 3, 5, 6 and 9, the slots given cities, the empty
        // branch list, the branch, the city, the branch field and the second false; null slots 0,
        // 4, 7, 12 and 13 have their bits set.
        return IssueBranchState.copyWith(
            e,
            null,
            citiesValue,
            FieldValue(emptyList<ApplicantBranchModel>(), null, false, null, false, 30),
            branchValue,
            null,
            selectedCity,
            branchField,
            null,
            false,
            false,
            false,
            false,
            null,
            null,
            15761,
        )
    }
}
