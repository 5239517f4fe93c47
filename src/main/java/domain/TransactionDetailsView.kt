package domain

import com.insidesecure.hce.MatrixHCECard
import ro.fenbeto.commons.model.InstantPaymentModel

/**
 * The data model of the alias pay transaction details screen: the payment, the card it was made with and the result of
 * deleting it, each null until its call came back.
 */
class TransactionDetailsView {
    private var transaction: InstantPaymentModel? = null
    private var card: MatrixHCECard? = null
    private var deleted: Boolean? = null

    /** The details of the payment; null while they have not come back. */
    fun transaction(): InstantPaymentModel? = transaction

    /** The card of the payment; null while it has not come back or the wallet holds no such card. */
    fun card(): MatrixHCECard? = card

    /** Whether the payment was deleted; null while no delete came back. */
    fun deleted(): Boolean? = deleted

    /** Stores the details of the payment. */
    fun setTransaction(transaction: InstantPaymentModel?) {
        this.transaction = transaction
    }

    /** Stores the card of the payment. */
    fun setCard(card: MatrixHCECard?) {
        this.card = card
    }

    /** Stores the result of deleting the payment. */
    fun setDeleted(deleted: Boolean?) {
        this.deleted = deleted
    }
}
