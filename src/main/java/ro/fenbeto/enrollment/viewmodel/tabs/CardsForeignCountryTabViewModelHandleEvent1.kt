/*
 * Builds a view-state updater that copies cur through CardsForeignCountryViewState.read, filling
 * one slot with an empty list field and another with a field that wraps the shared account.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.CardsForeignCountryViewState
import shared.SharedAccount
import shared.StateField

/** Stores the shared account and an empty card list in the view state. */
internal class CardsForeignCountryTabViewModelHandleEvent1(
    private val sharedAccount: SharedAccount?
) : (CardsForeignCountryViewState) -> CardsForeignCountryViewState {
    override fun invoke(cur: CardsForeignCountryViewState): CardsForeignCountryViewState {
        // A null account is wrapped as it is, which gives a field that holds null.
        val available = StateField(sharedAccount, null, false, null, false, 30)
        // The list field is built with true and 26 where the account field uses false and 30.
        return CardsForeignCountryViewState.read(arrayOf<Any?>(cur, null, null, null, null, null, null,
                StateField(emptyList<Any>(), null, true, null, false, 26), null, null, null,
                null, null, null, false, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, false, null, null,
                available, null, null, -65, 223), 1895738412, -1895738408, -65) as CardsForeignCountryViewState
    }
}
