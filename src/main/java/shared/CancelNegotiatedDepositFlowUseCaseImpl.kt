package shared

import api.awaitData
import app.ApiService
import javax.inject.Inject
import javax.inject.Provider

/** Cancel negotiated deposit flow: cancels the negotiation of the params' id (POST v1/savings/negotiated/cancelFlow). */
class CancelNegotiatedDepositFlowUseCaseImpl @Inject constructor(
    private val apiService: Provider<ApiService>,
) : CancelNegotiatedDepositFlowUseCase {

    override suspend fun run(params: CancelNegotiatedDepositFlowParams?) {
        apiService.get().cancelNegotiatedSavings(requireNotNull(params) { "no negotiation to cancel" }).awaitData()
    }
}
