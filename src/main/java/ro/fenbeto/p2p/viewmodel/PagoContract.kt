package ro.fenbeto.p2p.viewmodel

/** What the Pago transaction details screen asks of its view model. */
interface PagoContract {
    fun getCardDetails(paymentId: String)
    fun deletePayment(paymentId: String?)
}
