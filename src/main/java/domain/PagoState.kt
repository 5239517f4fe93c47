package domain

import com.insidesecure.hce.MatrixHCECard

/**
 * The data model of PagoTransactionDetailsViewModel: the card the Pago payment was made with and, once the payment
 * was deleted, whether the deletion succeeded.
 */
class PagoState {
    var matrixHCECard: MatrixHCECard? = null
    var isPaymentDeleted: Boolean = false
}
