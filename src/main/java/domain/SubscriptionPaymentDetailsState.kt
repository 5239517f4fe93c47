package domain

import com.insidesecure.hce.MatrixHCECard

/**
 * The data model of SubscriptionPaymentDetailsViewModel: the card the subscription is paid with and, once the payment
 * was deleted, the result of the deletion (the screen closes then).
 */
class SubscriptionPaymentDetailsState {
    private var card: MatrixHCECard? = null
    private var deleteResult: Boolean? = null

    fun emit(card: MatrixHCECard?) {
        this.card = card
    }

    fun emit(deleted: Boolean) {
        deleteResult = deleted
    }

    fun card(): MatrixHCECard? = card

    fun deleteResult(): Boolean? = deleteResult
}
