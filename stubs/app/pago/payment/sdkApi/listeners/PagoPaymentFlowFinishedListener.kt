// Stand-in for a listener type of the Pago payment SDK, an optional module this app is built without
// (see app/pago/payment/PagoPaymentManager.kt).
package app.pago.payment.sdkApi.listeners

interface PagoPaymentFlowFinishedListener {
    fun onFlowFinished()
}
