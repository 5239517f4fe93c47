/*
 * Reducer that swaps the state's value for the submitted event's value, wrapped in a new
 * OnlyOneDocAvailable.
 */
package ro.fenbeto.onboarding.viewmodel

import o.EventTypes
import o.OnlyOneDocAvailable
import domain.ResidencyViewState as ViewState

internal class OnboardingResidencyViewModelHandleEvent8Action(
    private val event: EventTypes.Read,
) : (ViewState, OnlyOneDocAvailable<Unit>) -> ViewState {
    /**
     * The incoming value is not used, and event must be a Submit or the cast throws.
     */
    override fun invoke(state: ViewState, value: OnlyOneDocAvailable<Unit>): ViewState =
        state.copy(value = OnlyOneDocAvailable((event as EventTypes.Read.Submit).value()))
}
