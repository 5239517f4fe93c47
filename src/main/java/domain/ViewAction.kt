package domain

/** The view action that the view model and its screen pass between them. */
sealed class ViewAction : shared.ViewEvent {
    object Default : ViewAction()
    sealed class Navigate : ViewAction() {
        data class ToInstantPayment(val updatedModel: Any?) : Navigate()
    }
    sealed class Submit : ViewAction() {
        data class Confirm(val text: Any?) : Submit()
    }
}
