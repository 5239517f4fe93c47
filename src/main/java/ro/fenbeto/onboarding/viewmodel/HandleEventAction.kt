package ro.fenbeto.onboarding.viewmodel

import common.ListEntry
import common.ResultState

/** Resets the current onboarding step when the dispatched check on the list state holds. */
internal class HandleEventAction(
    private val viewModel: OnboardingPlaceOfBirthViewModel
) : (ResultState<List<ListEntry>>) -> Unit {
    override fun invoke(available: ResultState<List<ListEntry>>) {
        // Same dispatch call and arguments as HandleEventPredicate's last check; a non-Boolean
        // result throws instead of skipping the reset.
        if (ResultState.dispatch(
                arrayOf<Any>(available), 324526967, -324526966,
                System.identityHashCode(available)
            ) as Boolean
        ) {
            viewModel.resetCurrentOnboardingStep()
        }
    }
}
