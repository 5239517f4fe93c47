package domain

import api.ApiService
import api.awaitBody
import javax.inject.Inject
import javax.inject.Provider

/** Delete Pago transaction: deletes the bill payment named by its id on the server (DELETE v1/pago/billPayment/{paymentUuid}). */
class DeletePagoTransactionUseCaseImpl @Inject constructor(
    private val apiService: Provider<ApiService>,
) : DeletePagoTransactionUseCase {

    override suspend fun run(params: String?): Boolean {
        apiService.get().deleteBillPayment(requireNotNull(params) { "no payment to delete" }).awaitBody()
        return true
    }
}
