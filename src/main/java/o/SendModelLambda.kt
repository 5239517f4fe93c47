/*
 * Callback that, given a product, builds an InstantPaymentModel from the product's id, extra info,
 * product code, supported payments, preferred payment type, support language and token document,
 * then sends it as an InstantPayment destination to the owner's navigation listener.
 */
package o

import ro.fenbeto.commons.model.InstantPaymentModel

internal class SendModelLambda(
    private val quality: ProductInfo?,
    private val owner: ProductActionsProvider
) : () -> Unit {

    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        // Without a product no model is built and nothing is sent.
        if (quality != null) {
            (NavigationAccess.listenerFor(
                arrayOf(owner),
                1598841046, -1598841035, System.identityHashCode(owner)
            ) as (Any) -> Unit).invoke(
                ProductEvent.Navigation.Destination.InstantPayment(
                    InstantPaymentModel(
                        additionalServices = quality.productId(),
                        additionalInfo = quality.additionalInfo(),
                        productCodeResponse = quality.product().productCode,
                        supportedPayments = quality.supportedPayments(),
                        preferredPaymentType = quality.paymentType().value(),
                        supportLanguage = quality.supportLanguage() ?: "",
                        tokenDocumentId = quality.tokenDocument().value()
                    )
                )
            )
        }
    }
}
