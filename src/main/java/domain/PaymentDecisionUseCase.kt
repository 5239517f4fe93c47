package domain

import app.pago.rca.PagoRcaManager

/**
 * Decides who takes the payment of an RCA offer: the payment SDK in the app, or the host app when it registered
 * a listener for the chosen payment entity. The SDK's payment module is loaded and started only when it pays.
 */
class PaymentDecisionUseCase @javax.inject.Inject constructor() {

    fun shouldUseSdk(): Boolean = PagoRcaManager.pagoRcaConfigurator.pagoPaymentEntitySelectedListener == null

    fun shouldLoadPaymentModule(): Boolean = shouldUseSdk()

    fun shouldInitPayment(): Boolean = shouldUseSdk()
}
