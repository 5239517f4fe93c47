package o

import shared.ViewState

/**
 * State of the account transfer error screen (ro.fenbeto.enrollment.viewmodel.AccountTransferMoneyShaViewModel).
 * Nothing reads a field of it yet, so it holds none.
 */
class ErrorMsgContent() : ViewState {
    /** The constructor the view model calls for its initial state; the marker is not kept. */
    constructor(marker: Byte) : this()
}
