/*
 * Copies the Submit event's value into pendingAction.submit and keeps the other pending-action
 * fields; any action other than Submit makes the cast throw.
 */
package ro.fenbeto.clicktopay.viewmodel

import domain.Click2PayEvent
import domain.Click2PayViewState
import domain.Loadable

internal class SubmitReducer(
    private val event: Click2PayEvent.Action,
) : (Click2PayViewState) -> Click2PayViewState {
    override operator fun invoke(oldState: Click2PayViewState): Click2PayViewState =
        oldState.copy(
            pendingAction = Loadable(
                value = oldState.pendingAction.value.copy(
                    submit = (event as Click2PayEvent.Action.Submit).value,
                ),
            ),
        )
}
