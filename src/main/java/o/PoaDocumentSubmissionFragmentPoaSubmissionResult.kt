/*
 * Immutable holder pairing buy and sell amounts with their currency strings, plus a rate, status,
 * time and flag.
 */
package o

import java.math.BigDecimal

/**
 * Only fxRate and strongestCurrency accept null; equality and copy cover all eight properties.
 */
data class PoaDocumentSubmissionFragmentPoaSubmissionResult(
    val fxAmountBuy: BigDecimal,
    val fxAmountSell: BigDecimal,
    val fxCcyBuy: String,
    val fxCcySell: String,
    val fxRate: BigDecimal?,
    val status: String,
    val time: String,
    val strongestCurrency: Boolean?
)
