package app

import ro.fenbeto.businessmodel.creditinsurance.model.CreditLineCardModel
import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the credit insurance terms and conditions screen. */
interface CreditInsuranceTermsContract {
    sealed class Event : ViewEvent {
        object LoadTerms : Event()

        object AcceptTerms : Event()
    }

    sealed class Effect : ViewSideEffect {
        /** The consent was sent for the credit card that the insurance is for. */
        data class ConsentSent(val card: CreditLineCardModel) : Effect()
    }
}
