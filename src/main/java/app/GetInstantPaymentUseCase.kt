/*
 * Fetches a payment by the id in the use case's params and maps the store's asynchronous response
 * to an InstantPaymentModel through PaymentResponseMapper.
 */
package app

import ro.fenbeto.commons.model.InstantPaymentModel

class GetInstantPaymentUseCase @Injectable constructor(private val store: PaymentStore) : ParamUseCase<PaymentParams, InstantPaymentModel>() {

    private class ToModelFunction : Function1<PaymentResponse, InstantPaymentModel> {
        override fun invoke(response: PaymentResponse): InstantPaymentModel =
            PaymentResponseMapper.toModel(response)

        companion object {

            // One shared instance, holding no state, reused by every buildSource call.
            val INSTANCE = ToModelFunction()
        }
    }

    override fun buildSource(): AsyncValue<InstantPaymentModel> =
        store.fetch(params().id())
            .map(ToModelFunction.INSTANCE)

}
