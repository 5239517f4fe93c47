package domain

/** The events and effects of the travel insurance offer docs screen, as its view model and screen send them. */
object TravelInsuranceOfferDocsContract {
    sealed class Event : shared.ViewEvent {
        object CancelOffer : Event()
        object CheckInstallments : Event()
        object ConfirmOffer : Event()
        object HideFirstDialog : Event()
        object HideSecondDialog : Event()
        object ShowFirstDialog : Event()
        object ShowSecondDialog : Event()
    }
    sealed class Navigation {
        object Cancelled : Navigation()
        object OfferConfirmed : Navigation()
    }
}
