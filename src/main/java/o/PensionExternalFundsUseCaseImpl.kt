package o

import api.BankingApi
import api.awaitResponseBody
import javax.inject.Inject
import javax.inject.Provider

/**
 * Gets the external pension funds that the user can transfer from (GET v1/pension/getExternalFunds); an answer
 * without a body is an empty list.
 */
class PensionExternalFundsUseCaseImpl @Inject constructor(
    private val bankingApi: Provider<BankingApi>,
) : PensionExternalFundsUseCase {

    override suspend fun run(params: Unit?): List<ExternalPensionFund> =
        bankingApi.get().getExternalPensionFunds().awaitResponseBody().orEmpty()
}
