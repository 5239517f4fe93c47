/*
 * Declares the carousel screen's events (load the cards, show or dismiss an error, select a card
 * by its instance uuid) and its one-shot effects, a redirect or a validated card.
 */
package shared

import ro.fenbeto.businessmodel.creditinsurance.model.CreditLineCardModel

/** Events and effects of the credit insurance card carousel screen. */
interface CreditInsuranceCarouselContract {

    sealed class Event : ViewEvent {
        object LoadCards : Event()
        data class ShowError(val message: String, val action: String) : Event()
        object DismissError : Event()
        data class CardSelected(val cardInstanceUuid: String) : Event()
    }

    sealed class Effect : ViewSideEffect {
        object Redirect : Effect()
        data class CardValidated(val card: CreditLineCardModel) : Effect()
    }
}
