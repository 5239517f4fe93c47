/*
 * Sends one card transfer to the repository and returns the repository's flow of outcomes
 * unchanged. buildFlow reads the card request from the parameters and copies its fields into a
 * TransferRequest. A missing amount or fee becomes zero, and a missing fee product or fee type
 * becomes an empty string.
 */
package o

import app.Feature
import domain.TransferRequest

import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

class CardTransferUseCase @InjectConstructor constructor(private val repository: TransferRepository) :
    Feature<Unit, TransferParams, Outcome<Unit>>() {
    override fun defaultResult(): Unit = Unit

    override fun onSuccess(result: Unit) {
    }

    override fun buildFlow(payload: TransferParams): Flow<Outcome<Unit>> {
        // Only amount, fee, fee product and fee type get defaults; card UUID, details and alias
        // fields pass through exactly as the request holds them.
        val card = payload.request()

        val cardUuid         = card.cardUuid
        val amountDec        = card.amount ?: BigDecimal.ZERO
        val details          = card.details
        val feeProduct       = card.feeProduct ?: ""
        val feeTypeRaw       = card.feeType?.name ?: ""
        val feeDec           = card.fee ?: BigDecimal.ZERO
        val aliasName        = card.aliasName
        val aliasPhoneNumber = card.aliasPhoneNumber

        return repository.transfer(
            TransferRequest(
                cardUuid,
                amountDec,
                details,
                feeProduct,
                feeTypeRaw,
                feeDec,
                aliasName,
                aliasPhoneNumber
            )
        )
    }
}
