package app

import shared.ViewState

/** State of the add-money account login screen ([ro.fenbeto.p2p.viewmodel.AddMoneyAccountLoginViewModel]). */
class AddMoneyAccountLoginState : ViewState
