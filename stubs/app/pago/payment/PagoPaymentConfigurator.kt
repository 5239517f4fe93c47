// Stand-in for the configuration of the Pago payment SDK, an optional module this app is built without
// (see PagoPaymentManager.kt): it only keeps what it is given.
package app.pago.payment

import app.pago.core.config.PagoConfig
import app.pago.payment.sdkApi.listeners.PagoPaymentFlowFinishedListener

class PagoPaymentConfigurator private constructor(
    val paymentFlowFinishedListener: PagoPaymentFlowFinishedListener?,
    val networkingSettings: PagoConfig?,
) {
    class Builder {
        private var listener: PagoPaymentFlowFinishedListener? = null
        private var networkingSettings: PagoConfig? = null

        fun addPaymentFlowFinishedListener(listener: PagoPaymentFlowFinishedListener) = apply { this.listener = listener }

        fun addNetworkingSettings(settings: PagoConfig) = apply { networkingSettings = settings }

        fun build() = PagoPaymentConfigurator(listener, networkingSettings)
    }
}
