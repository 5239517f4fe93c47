package ro.fenbeto.businessmodel.enrollment.model

import org.parceler.Parcel

/** The reasons the client may give for cancelling a transaction. */
@Parcel
data class TransactionCancellationReasonListModel(
    val reasons: List<TransactionCancellationReasonModel>?,
)
