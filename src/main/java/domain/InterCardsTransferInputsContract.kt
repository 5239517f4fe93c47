package domain

/** The events and effects of the inter cards transfer inputs screen, as its view model and screen send them. */
object InterCardsTransferInputsContract {
    sealed class Presenter
    sealed class View
}
