package domain

/** The events and effects of the salary porting confirmation screen, as its view model and screen send them. */
object SalaryPortingConfirmationContract {
    sealed class Effect : shared.ViewSideEffect {
        object ProceedWithTransfer : Effect()
    }
    sealed class Event : shared.ViewEvent {
        object BioButtonErrorChanged : Event()
        object ConfirmClicked : Event()
        object DismissTransactionError : Event()
        object LoadCards : Event()
    }
}
