package app

import shared.ViewState

/** State of the screen that picks a card of another bank ([ro.fenbeto.p2p.viewmodel.contract.SelectNonBtCardViewModel]). */
class SelectNonBtCardState : ViewState
