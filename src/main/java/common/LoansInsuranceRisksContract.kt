package common

import shared.ViewEvent

/** Events and effects of the loans insurance risks screen. */
interface LoansInsuranceRisksContract {
    sealed interface Event : ViewEvent {
        object Default : Event
    }
}
