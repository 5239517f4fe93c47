package ro.fenbeto.p2p.model

import java.math.BigDecimal
import common.AmountFormatter
import common.TransferCurrency
import common.TransferScope
import org.parceler.Parcel

@Parcel
data class TransactionBetweenCardsCarrierModel(
    val fromCardUuid: String,
    val toCardUuid: String,
    val amount: String?,
    val currency: TransferCurrency?,
    val transferDetail: String?,
    val totalAmount: BigDecimal?,
    val commission: BigDecimal?,
    val counterpartFee: BigDecimal?,
    val createdDateFormatted: String?,
    val scope: TransferScope?
) {
    /**
     * Creates a model with only the card, amount, currency and scope set; the remaining details are null.
     */
    constructor(
        fromCardUuid: String,
        toCardUuid: String,
        amount: String,
        currency: TransferCurrency,
        scope: TransferScope
    ) : this(fromCardUuid, toCardUuid, amount, currency, null, null, null, null, null, scope)

    /**
     * Formats commission plus counterpart fee (a missing counterpart fee counts as zero);
     * formats zero when there is no commission.
     */
    fun getCombinedFee(): String {
        val combined = commission?.add(counterpartFee ?: BigDecimal.ZERO) ?: BigDecimal.ZERO
        return AmountFormatter.format(combined)
    }
}
