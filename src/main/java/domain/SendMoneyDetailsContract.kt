package domain

/** The events and effects of the send money details screen, as its view model and screen send them. */
object SendMoneyDetailsContract {
    sealed class DetailsView
    sealed class Presenter
}
