package ro.fenbeto.businessmodel.p2p.request

import androidx.databinding.ObservableField
import java.math.BigDecimal
import shared.TransactionScope
import org.parceler.Parcel
import org.parceler.ParcelConstructor
import shared.CurrencyType

/**
 * The form of a transfer between two cards as the screens fill it in: the cards, the amount and
 * the details typed, the fees and total computed for it, and the purpose of the transfer.
 */
@Parcel
class TransactionBetweenCardsForm @ParcelConstructor constructor(
    var fromCardUuid: String?,
    var toCardUuid: String?,
    var amount: ObservableField<String>,
    var currency: CurrencyType?,
    var transferDetail: ObservableField<String>,
    var totalAmount: ObservableField<BigDecimal>,
    var counterpartFee: ObservableField<BigDecimal>,
    var commission: ObservableField<BigDecimal>,
    var reference: String?,
    var scope: TransactionScope?,
    var isFromCardNonBt: Boolean? = null
) {

    /** A new form for [scope] whose details start as [transferDetail]. */
    constructor(scope: TransactionScope?, transferDetail: String = "") : this(
        null,
        null,
        ObservableField(""),
        null,
        ObservableField(transferDetail),
        ObservableField(BigDecimal.ZERO),
        ObservableField(BigDecimal.ZERO),
        ObservableField(BigDecimal.ZERO),
        null,
        scope
    )
}
