package domain

import java.math.BigDecimal

/** The send bill scan result params that the view models hand to the use case. */
data class SendBillScanResultParams(
    val barCode: String,
    val currencyIso: Int,
    val iban: String,
    val amount: BigDecimal?,
    val paymentIdentifier: String?,
    val paymentSubtype: String?,
    val beneficiaryName: String,
)
