package ro.fenbeto.p2p.viewmodel

import app.AddMoneyAccountLoginContract
import app.AddMoneyAccountLoginState
import javax.inject.Inject
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * The login step of adding money to an account. It is built with no use case (AddMoneyAccountLoginViewModel_Factory);
 * the base class handles the network status and logs the events.
 */
class AddMoneyAccountLoginViewModel @Inject constructor() :
    ComposeViewModel<AddMoneyAccountLoginState, AddMoneyAccountLoginContract.Event, AddMoneyAccountLoginContract.UiAction>() {

    override fun setInitialState(): AddMoneyAccountLoginState = AddMoneyAccountLoginState()
}
