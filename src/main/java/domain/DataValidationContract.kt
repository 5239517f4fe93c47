package domain

/** The events and effects of the loan origination data-validation screen, as its view model sends and handles them. */
object DataValidationContract {
    sealed class DataValidationEvent : shared.ViewEvent {
        /** The user confirmed the shown data. */
        object Confirmed : DataValidationEvent()

        /** The customer info is asked for again. */
        object Retry : DataValidationEvent()

        /** The network is checked. */
        object Network : DataValidationEvent()
    }

    sealed class DataValidationEffect : shared.ViewSideEffect {
        /** The confirmed data step was saved. */
        object Ready : DataValidationEffect()

        /** Sent on the answer of the network check. */
        object Unavailable : DataValidationEffect()
    }
}
