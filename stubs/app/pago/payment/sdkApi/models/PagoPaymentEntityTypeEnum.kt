// Stand-in for a model type of the Pago payment SDK, an optional module this app is built without
// (see app/pago/payment/PagoPaymentManager.kt): the kinds of entity a payment is for, those the app names.
package app.pago.payment.sdkApi.models

enum class PagoPaymentEntityTypeEnum {
    RCA,
}
