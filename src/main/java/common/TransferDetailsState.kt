package common

import shared.ViewState

/** State of the transfer details screen. */
class TransferDetailsState : ViewState
