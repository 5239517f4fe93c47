package domain

import java.math.BigDecimal

/** The events and effects of the p2p transfer details screen, as its view model and screen send them. */
object P2pTransferDetailsContract {
    sealed class Event : shared.ViewEvent {
        object LoadLimits : Event()
        object LoadMireLix : Event()
        object LoadTransferDetails : Event()
        data class UpdateTransactionAmount(val transactionAmount: BigDecimal, val value2: Boolean) : Event()
    }
}
