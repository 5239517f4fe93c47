package o

import common.PaymentScope
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel

/** Events of the transfer-money screen. */
sealed class TransferEvent {
    sealed class Transfer : TransferEvent() {
        /** Go on to the next step of the transfer with this model. */
        sealed class Step : Transfer() {
            /** Continue from a draft of the transfer. */
            data class Draft(val model: AccountTransferMoneyCarrierModel) : Step()

            /** Continue the transfer in the given payment scope. */
            data class Scoped(val model: AccountTransferMoneyCarrierModel, val scope: PaymentScope) : Step()
        }
    }

    sealed class Input : TransferEvent() {
        /** The user has finished the input. */
        data object Done : Input()
    }
}
