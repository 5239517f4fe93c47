package common

/** The loans event types that the code names. */
sealed interface LoansEvent {
    object Action : LoansEvent
    sealed interface InsuranceDetails : shared.ViewEvent {
        object Validate : InsuranceDetails
    }
    sealed interface Loan {
        object Selected : Loan
    }
}
