/*
 * Copies the card UUIDs, amount and details of a round-up model into a transfer request whose
 * currency is always RON.
 */
package common

import ro.fenbeto.roundup.model.RoundUpTransferInputModel

object RoundUpTransferMapper {
    @JvmStatic
    fun toRequest(model: RoundUpTransferInputModel): RoundUpTransferRequest =
        RoundUpTransferRequest(
            model.fromCardUuid,
            model.toCardUuid,
            model.amount,
            CurrencyType.RON.code,
            model.details
        )
}
