/*
 * Writes the typed value into the enrollment event and sets validateEmail from the view model's
 * isEmailChanged flag, keeping the other enrollment fields.
 */
package ro.fenbeto.clicktopay.viewmodel

import domain.Click2PayEvent
import domain.Click2PayViewState
import domain.Loadable

internal class InputReducer(
    private val event: Click2PayEvent.Action,
    private val model: Click2PayViewModel,
) : (Click2PayViewState) -> Click2PayViewState {
    /**
     * Requires an Input event; any other action makes the cast throw.
     */
    override operator fun invoke(oldState: Click2PayViewState): Click2PayViewState = oldState.copy(
        enrollment = Loadable(
            oldState.enrollment.value.copy(
                event = oldState.enrollment.value.event.copy(value = (event as Click2PayEvent.Action.Input).value),
                validateEmail = model.isEmailChanged,
            )
        ),
    )
}
