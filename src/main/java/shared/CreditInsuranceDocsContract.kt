package shared

/** Events and effects of the credit insurance terms and conditions documents screen. */
interface CreditInsuranceDocsContract {

    sealed class Event : ViewEvent {
        object LoadDocuments : Event()
        object ShowDialog : Event()
        object DismissDialog : Event()
    }

    sealed class Effect : ViewSideEffect
}
