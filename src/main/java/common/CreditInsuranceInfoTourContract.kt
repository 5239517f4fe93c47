package common

import ro.fenbeto.businessmodel.creditinsurance.model.CreditLineCardModel
import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the credit insurance info tour, as CreditInsuranceInfoTourViewModel sends and handles them. */
interface CreditInsuranceInfoTourContract {

    sealed class Event : ViewEvent {
        object FetchInfoTourDetails : Event()
        object FetchCreditLineCards : Event()
    }

    sealed class Effect : ViewSideEffect {
        /** Several credit-line cards and none chosen yet: the user picks one. */
        object NavigateToCardSelection : Effect()

        /** The card that the tour goes on with. */
        data class CardSelected(val card: CreditLineCardModel) : Effect()
    }
}
