package domain

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the screen where the user types the PSU id of the bank to add money from. */
interface AddMoneyInputPsuIdContract {
    sealed class AddMoneyInputPsuIdEvent : ViewEvent {
        data class SubmitPsuId(val psuId: String) : AddMoneyInputPsuIdEvent()
    }

    sealed class AddMoneyInputPsuIdEffect : ViewSideEffect
}
