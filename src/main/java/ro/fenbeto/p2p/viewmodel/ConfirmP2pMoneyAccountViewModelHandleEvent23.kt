/*
 * Records the contact and amount pairs along with the amount validation pair, and recomputes
 * whether confirm is enabled from that validation.
 */
package ro.fenbeto.p2p.viewmodel

import kotlin.Pair
import domain.Amount
import common.Contact
import shared.Value
import shared.ViewState

internal class ConfirmP2pMoneyAccountViewModelHandleEvent23(
    private val contactsWithAmount: List<Pair<Contact, Amount>>,
    private val pair: Pair<Boolean, String>,
    private val viewModel: ConfirmP2pMoneyAccountViewModel
) : Function1<ViewState, ViewState> {

    override operator fun invoke(state: ViewState): ViewState {
        val selectedContact = Value(contactsWithAmount)
        // When the pair's first flag is false, confirm is disabled without reading the view model.
        // Otherwise the flag comes from ViewState.dispatch on the view model's current state,
        // unwrapped from its Value and cast to Boolean.
        val isButtonEnabled = if (pair.first) {
            val currentState = viewModel.viewState.value
            // Resolved through an indirect accessor
            (ViewState.dispatch(arrayOf<Any?>(currentState), -549726320, 549726323, System.identityHashCode(currentState)) as Value<*>).value as Boolean
        } else {
            false
        }
        // The flag is wrapped with forceUpdate set to true.
        val stringError = Value(isButtonEnabled, forceUpdate = true)
        return state.copy(
            contactsWithAmount = selectedContact,
            amountValidation = Value(pair),
            isConfirmEnabled = stringError
        )
    }
}
