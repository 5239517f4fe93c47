/*
 * Handles a loaded branch-list field. When the FieldValue.dispatch check returns true, it resets
 * the current onboarding step. Otherwise it applies the reducer that sets slot 11 to false and,
 * only for an empty list, emits the no-branches effect.
 */
package ro.fenbeto.onboarding.viewmodel

import ro.fenbeto.businessmodel.onboarding.model.ApplicantBranchModel
import shared.FieldValue

internal class OnboardingIssueBranchViewModelHandleEvent83(
	private val viewModel: OnboardingIssueBranchViewModel,
) : Function1<Any, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any) = invoke(p1 as FieldValue<List<ApplicantBranchModel>>)
    operator fun invoke(it: FieldValue<List<ApplicantBranchModel>>) {
        if (FieldValue.dispatch(
                arrayOf<Any?>(it), 324526967, -324526966, System.identityHashCode(it),
            ) as Boolean
        ) {
            viewModel.resetCurrentOnboardingStep()
        } else {
            viewModel.setState(OnboardingIssueBranchViewModelHandleEvent831)
            // The emptiness check runs only on the dispatch-false path.
            if (it.value.isEmpty()) {
                viewModel.setEffect(OnboardingIssueBranchViewModelHandleEvent832)
            }
        }
    }
}
