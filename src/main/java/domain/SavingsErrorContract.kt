package domain

/** The events and effects of the savings error screen, as its view model and screen send them. */
object SavingsErrorContract {
    sealed class Event : shared.ViewEvent
}
