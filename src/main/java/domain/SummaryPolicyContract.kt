package domain

/** The events and effects of the summary policy screen, as its view model and screen send them. */
object SummaryPolicyContract {
    sealed class SummaryEffect : shared.ViewSideEffect
    sealed class SummaryEvent : shared.ViewEvent {
        object Hide : SummaryEvent()
        object Load : SummaryEvent()
        object Show : SummaryEvent()
    }
}
