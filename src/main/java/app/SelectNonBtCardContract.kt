package app

import shared.ViewEvent
import shared.ViewSideEffect

/** Actions and effects of the screen whose view model is [ro.fenbeto.p2p.viewmodel.contract.SelectNonBtCardViewModel]. */
interface SelectNonBtCardContract {
    sealed class Action : ViewEvent

    sealed class Effect : ViewSideEffect
}
