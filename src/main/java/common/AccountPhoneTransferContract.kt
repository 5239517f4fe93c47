package common

import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel
import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the transfer-to-phone-number screen. */
class AccountPhoneTransferContract {

    sealed class Event : ViewEvent {
        /** A country of the phone number was picked. */
        class CountrySelected(private val country: CountryList.Country) : Event() {
            fun country(): CountryList.Country = country
        }
    }

    sealed class Effect : ViewSideEffect {
        /** The transfer is done. */
        object Completed : Effect()

        /** Go on with the transfer to the phone number's alias. */
        class Proceed(val accountCarrierModel: AccountTransferMoneyCarrierModel) : Effect()

        /** Go on with the transfer to a phone number that has no alias. */
        class ProceedWithPhoneNumber(
            val accountCarrierModel: AccountTransferMoneyCarrierModel,
            val internationalPhoneNumber: String,
        ) : Effect()
    }
}
