package shared

import com.insidesecure.hce.MatrixHCECard

/** The data model of the NFC payment confirmation screen: the card that pays. */
open class onComplete {
    private var paymentCard: MatrixHCECard? = null

    fun getPaymentCard(): MatrixHCECard? = paymentCard

    fun setPaymentCard(paymentCard: MatrixHCECard) {
        this.paymentCard = paymentCard
    }
}
