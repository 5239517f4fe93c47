/*
 * Builds a TransactionCancellationReasonModel from PoaSelectionData, passing write(),
 * reasonCode(), reasonText() and read() in that order.
 */
package o

import ro.fenbeto.businessmodel.enrollment.model.TransactionCancellationReasonModel

object PoaUtils {

    @JvmStatic
    fun fromSelection(v : PoaSelectionData) :    TransactionCancellationReasonModel  {
       return TransactionCancellationReasonModel(
           v.write(),
        v.reasonCode(),
           v.reasonText(),v.read())
   }
}
