/*
 * Sets the submit flag from the held action's isEnabled(); that action must be a Submit, or the
 * cast throws ClassCastException.
 */
package ro.fenbeto.p2p.viewmodel

import o.ParameterBuilder as Event
import shared.Value
import o.ConfirmP2pMoneyAccountState as ViewState

internal class ConfirmP2pMoneyAccountViewModelHandleEvent21(private val event: Event.Action) : Function1<ViewState, ViewState> {

    override operator fun invoke(state: ViewState): ViewState {
        return state.copy(isSubmitEnabled = Value((event as Event.Action.Submit).isEnabled()))
    }
}
