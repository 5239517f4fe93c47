/*
 * Applies a country selection to the state: it clears phoneNumber, hides the country list and
 * stores the chosen country. The cast fails at invoke time unless the event is CountrySelected.
 */
package ro.fenbeto.enrollment.viewmodel

import common.AccountPhoneTransferContract
import common.AccountPhoneTransferState
import common.DataState

internal class EventStateReducer(private val event: AccountPhoneTransferContract.Event) : (AccountPhoneTransferState) -> AccountPhoneTransferState {
    override fun invoke(state: AccountPhoneTransferState): AccountPhoneTransferState =
        state.copy(
            phoneNumber = DataState(""),
            showCountryList = DataState(false),
            selectedCountry = (event as AccountPhoneTransferContract.Event.CountrySelected).country()
        )
}
