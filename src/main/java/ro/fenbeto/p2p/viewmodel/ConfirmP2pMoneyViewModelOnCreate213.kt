package ro.fenbeto.p2p.viewmodel

import java.util.ArrayList

import kotlin.Pair
import common.Amount
import common.Contact
import common.P2pMoneyState
import common.UiValue

/**
 * State transition: store the contacts paired with their amounts in [contacts].
 */
private class ConfirmP2pMoneyViewModelOnCreate213(
    private val contactsWithAmount: ArrayList<Pair<Contact, Amount>>
) : (P2pMoneyState) -> P2pMoneyState {
    override fun invoke(it: P2pMoneyState): P2pMoneyState {
        // The same list instance given at construction is passed to UiValue on every call.
        return it.copy(contacts = UiValue(contactsWithAmount))
    }
}
