/*
 * Turns a bill and biller details into a scanned payment model priced in RON.
 */
package o

import shared.CurrencyCode

import java.math.BigDecimal
import ro.fenbeto.feature_pago.model.ScannedBillPaymentModel
import ro.fenbeto.pay.R

/**
 * Missing bill fields fall back to empty strings, a zero amount or a 0L timestamp.
 */
fun createBillPaymentModel(
    bill: BillInfo,
    billerName: String,
    billerId: String,
    requestId: String
): ScannedBillPaymentModel = ScannedBillPaymentModel(
    StringFormatter.format(R.string.pago_bill_payment, billerName),
    bill.reference() ?: "",
    requestId,
    BigDecimal.ZERO,
    bill.amount() ?: BigDecimal.ZERO,
    CurrencyCode.RON,
    billerId,
    bill.description() ?: "",
    bill.timestamp()?.toLong() ?: 0L
)
