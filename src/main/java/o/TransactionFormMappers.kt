/*
 * Converts card transfer data into a between-cards form, then into an init transaction form. The
 * first mapper passes most values through getWorkInfosByTagLiveData, and the second reads them
 * back with get(). The second mapper needs a wallet app instance id from the caller.
 */
package o

import shared.CurrencyType
import shared.TransferDirection

import java.math.BigDecimal
import java.math.RoundingMode
import ro.fenbeto.businessmodel.p2p.request.InitTransactionForm
import ro.fenbeto.businessmodel.p2p.request.TransactionBetweenCardsForm

fun CardTransferData.toTransactionBetweenCardsForm(): TransactionBetweenCardsForm {
    // The amount is passed as its string form, min and max go through BigDecimal.valueOf, and a
    // null commission becomes zero.
    return TransactionBetweenCardsForm(
        fromCardUuid,
        toCardUuid,
        getWorkInfosByTagLiveData(amount.toString()),
        currency,
        getWorkInfosByTagLiveData(transferDetail),
        getWorkInfosByTagLiveData(BigDecimal.valueOf(minAmount)),
        getWorkInfosByTagLiveData(BigDecimal.valueOf(maxAmount)),
        getWorkInfosByTagLiveData(commission ?: BigDecimal.ZERO),
        reference,
        scope
    )
}

fun TransactionBetweenCardsForm.toInitTransactionForm(
    walletAppInstanceId: String
): InitTransactionForm {
    return InitTransactionForm()
        .apply {
            initiatorCardInstanceUuid = this@toInitTransactionForm.fromCardUuid
            initiatorWalletAppInstanceId = walletAppInstanceId
            accepterCardInstanceUuid = this@toInitTransactionForm.toCardUuid
            // Initiator and accepter get the same wallet id.
            accepterWalletAppInstanceId = walletAppInstanceId
            currency = this@toInitTransactionForm.currency ?: CurrencyType.UNKNOWN
            // The text amount is parsed and rounded half-even to two decimals, so "10.005" becomes
            // 10.00 and "10.015" becomes 10.02.
            amount = BigDecimal(this@toInitTransactionForm.amount.get())
                .setScale(2, RoundingMode.HALF_EVEN)
            // A missing commission falls back to a zero fee.
            fee = this@toInitTransactionForm.commission.get() ?: BigDecimal.ZERO
            // Type and channel are fixed, whatever the input.
            type = TransferDirection.INBOUND
            channel = TransferChannel.SMS
            scope = this@toInitTransactionForm.scope
            initiatorMessage = this@toInitTransactionForm.transferDetail.get()
        }
}
