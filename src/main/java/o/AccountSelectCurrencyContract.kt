package o

import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel
import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the screen that picks the currency of a new account. */
class AccountSelectCurrencyContract {

    sealed class Event : ViewEvent {
        /** Load the currencies in which an account can be opened. */
        object GetSupportedAccountCurrencies : Event()

        /** Keep the transfer that the screen was opened from. */
        class SetAccountCarrier(val carrierModel: AccountTransferMoneyCarrierModel) : Event()
    }

    sealed class Effect : ViewSideEffect
}
