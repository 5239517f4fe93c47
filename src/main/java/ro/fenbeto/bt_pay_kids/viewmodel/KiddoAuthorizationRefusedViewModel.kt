package ro.fenbeto.bt_pay_kids.viewmodel

import o.AuthorizationRefusedContract
import o.AuthorizationRefusedState
import o.InjectConstructor
import ro.fenbeto.commons.components.ComposeViewModel

class KiddoAuthorizationRefusedViewModel @InjectConstructor constructor(
) : ComposeViewModel<AuthorizationRefusedState, AuthorizationRefusedContract.Event, AuthorizationRefusedContract.Effect>() {
    /**
     * Set the initial UI state of this ViewModel.
     */
    override fun setInitialState(): AuthorizationRefusedState {
        return AuthorizationRefusedState()
    }

    /**
     * Handle the case when [event] is processed by the ViewModel.
     */
    override fun handleEvent(event: AuthorizationRefusedContract.Event) {
        super.handleEvent(event)
    }
}
