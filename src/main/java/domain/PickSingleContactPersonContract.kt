package domain

/** The events and effects of the pick single contact person screen, as its view model and screen send them. */
object PickSingleContactPersonContract {
    sealed class Presenter
    sealed class View
}
