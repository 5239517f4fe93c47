package app

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and actions of the screen whose view model is [ro.fenbeto.p2p.viewmodel.AddMoneyAccountLoginViewModel]. */
interface AddMoneyAccountLoginContract {
    sealed class Event : ViewEvent

    sealed class UiAction : ViewSideEffect
}
