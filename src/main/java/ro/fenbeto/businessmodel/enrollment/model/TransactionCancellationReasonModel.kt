package ro.fenbeto.businessmodel.enrollment.model

import org.parceler.Parcel

/** One reason the client may give for cancelling a transaction: its [key], its code and the text that shows it. */
@Parcel
data class TransactionCancellationReasonModel(
    val key: String?,
    val reasonCode: String?,
    val messageTemplate: String?,
    val details: String?,
)
