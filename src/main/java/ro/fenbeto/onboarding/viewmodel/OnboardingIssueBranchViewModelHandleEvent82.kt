/*
 * Predicate over a branch-list field: true only when FieldValue.isValid accepts it and its list
 * holds at least one branch.
 */
package ro.fenbeto.onboarding.viewmodel

import ro.fenbeto.businessmodel.onboarding.model.ApplicantBranchModel
import shared.FieldValue

internal object OnboardingIssueBranchViewModelHandleEvent82 :
    Function1<FieldValue<List<ApplicantBranchModel>>, Boolean> {
    override fun invoke(it: FieldValue<List<ApplicantBranchModel>>): Boolean =
        FieldValue.isValid(it) &&
            !it.value.isEmpty()
}
