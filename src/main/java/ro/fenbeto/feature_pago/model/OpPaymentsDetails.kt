package ro.fenbeto.feature_pago.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The details of a scanned bill sent to the open payment confirmation: the amount, the first and
 * (when the bill has two) second scanned code, the supplier, the client reference, every distinct
 * scanned code and the account that pays.
 */
@Parcelize
data class OpPaymentsDetails(
    val amount: String,
    val channel1: String,
    val channel2: String?,
    val supplierName: String,
    val clientReference: String,
    val providerCode: String,
    val barCode: List<String>,
    val accountId: String
) : Parcelable
