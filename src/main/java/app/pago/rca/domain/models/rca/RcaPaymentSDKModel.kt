package app.pago.rca.domain.models.rca

import app.pago.payment.sdkApi.models.PagoPaymentEntityTypeEnum
import ro.fenbeto.commons.model.PagoRcaPaymentModel

/**
 * What the offers screen hands to the payment flow for a chosen offer: the payments, the e-mail of the payer, the kind
 * of entity paid for and the text of the info card shown while paying.
 */
data class RcaPaymentSDKModel(
    val paymentList: List<PagoRcaPaymentModel>,
    val email: String,
    val toPayEntity: PagoPaymentEntityTypeEnum,
    val infoCardMessage: String,
)
