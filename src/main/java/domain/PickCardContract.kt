package domain

/** The events and effects of the pick card screen, as its view model and screen send them. */
object PickCardContract {
    sealed class Presenter
    sealed class View
}
