/*
 * Holds the events and effects of the card picker. Its effects carry a TransferFlow together with
 * the TransactionBetweenCardsCarrierModel that the next screen needs. CardSelected hands both the
 * index and the card, and PickCardState.selectCard finds the index again with indexOf.
 */
package shared

import com.insidesecure.hce.MatrixHCECard
import ro.fenbeto.p2p.model.TransactionBetweenCardsCarrierModel

/** Events and effects of the card picker of the transfers between cards. */
interface PickCardContract {
    sealed class Event : ViewEvent {
        object Back : Event()

        object LoadCards : Event()

        /** The card at [index] of the list, [card], was picked. */
        data class CardSelected(val index: Int, val card: MatrixHCECard) : Event()
    }

    sealed class Effect : ViewSideEffect {
        /**
         * The carrier is nullable, so going back may return no carrier at all.
         */
        data class NavigateBack(val carrierModel: TransactionBetweenCardsCarrierModel?) : Effect()

        /**
         * Holds only the flow and the uuid string of the picked card, not the card itself.
         */
        data class OpenSecondCardPicker(val transferFlow: TransferFlow, val selectedCardUuid: String) : Effect()

        data class OpenTransfer(val transferFlow: TransferFlow, val carrierModel: TransactionBetweenCardsCarrierModel) : Effect()

        data class FirstCardChanged(val transferFlow: TransferFlow, val carrierModel: TransactionBetweenCardsCarrierModel) : Effect()

        data class SecondCardChanged(val transferFlow: TransferFlow, val carrierModel: TransactionBetweenCardsCarrierModel) : Effect()

        data class ShowError(val message: String) : Effect()

        data class ShowMessage(val text: String) : Effect()

        /**
         * Unlike ShowError, this carries no message.
         */
        object PickError : Effect()
    }
}
