package shared

import ro.fenbeto.businessmodel.enrollment.model.TransactionCancellationReasonListModel

/** Data model of the payment transaction details screen: the reasons for which the transaction may be cancelled. */
class TransactionDetailsModel {
    var cancellationReasons: TransactionCancellationReasonListModel? = null
        private set

    fun write(reasons: TransactionCancellationReasonListModel) {
        cancellationReasons = reasons
    }
}
