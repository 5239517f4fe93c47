package shared

import api.awaitData
import domain.BankingApi
import javax.inject.Inject
import javax.inject.Provider

/**
 * Get pension contributions: the contributions to the private pension of the application of the params, as the server
 * answers GET v1/pension/contributions/{applicationNumber}.
 */
class GetPensionContributionsUseCaseImpl @Inject constructor(
    private val bankingApi: Provider<BankingApi>,
) : GetPensionContributionsUseCase {

    override suspend fun run(params: PensionContributionsParams?): PensionContributions =
        bankingApi.get().v1PensionContributionsApplicationNumberGet(
            requireNotNull(params) { "no application number" }.applicationNumber
        ).awaitData()
}
