package domain

import api.ApiService
import api.awaitBody
import javax.inject.Inject
import javax.inject.Provider

/**
 * Delete subscription transaction: deletes the subscription payment of the request on the server
 * (DELETE v1/pago/subscriptionPayment/{subscriptionPaymentUuid}); the screen names it by the payment's uuid.
 */
class DeleteSubscriptionTransactionUseCaseImpl @Inject constructor(
    private val apiService: Provider<ApiService>,
) : DeleteSubscriptionTransactionUseCase {

    override suspend fun run(params: DeleteSubscriptionTransactionRequest?): Boolean {
        apiService.get().deleteSubscriptionPayment(requireNotNull(params) { "no subscription payment to delete" }.walletId).awaitBody()
        return true
    }
}
