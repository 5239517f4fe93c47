package domain

/** The events and effects of the tour screen, as its view model and screen send them. */
object TourContract {
    sealed class Presenter
    sealed class TourView
}
