package common

import shared.ViewEvent

/** Events and effects of the loan origination options screen. */
interface LoanOriginationOptionsContract {
    sealed interface Event : ViewEvent
}
