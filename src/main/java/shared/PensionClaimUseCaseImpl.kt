/*
 * Sends a pension claim for the application number in the params and keeps no result.
 */
package shared

import androidx.lifecycle.ViewModel
import api.awaitData
import domain.BankingApi
import javax.inject.Inject
import javax.inject.Provider

/** Pension claim: sends the claim of the application of the params (POST v1/pension/claim/{applicationNumber}). */
class PensionClaimUseCaseImpl @Inject constructor(
    private val bankingApi: Provider<BankingApi>,
) : PensionClaimUseCase {

    /**
     * A null params throws IllegalArgumentException before any request is made. The awaited data
     * is discarded, so run returns Unit.
     */
    override suspend fun run(params: PensionClaimParams?) {
        bankingApi.get().v1PensionClaimApplicationNumberPut(
            requireNotNull(params) { "no application number" }.applicationNumber
        ).awaitData()
    }

    override fun execute(viewModel: ViewModel, params: Any?) = launchFor(viewModel, params as PensionClaimParams?) {}
}
