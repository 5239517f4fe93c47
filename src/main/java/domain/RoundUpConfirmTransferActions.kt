package domain

import ro.fenbeto.roundup.model.RoundUpTransferInputModel

/** What the round-up confirm-transfer screen asks of its view model. */
interface RoundUpConfirmTransferActions {
    fun getToCard(card: String)

    fun initiateTransfer(model: RoundUpTransferInputModel)

    fun deactivateRoundup(card: String)
}
