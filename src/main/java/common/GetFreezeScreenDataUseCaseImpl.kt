package common

import api.awaitResponseBody
import domain.BankingApiService
import javax.inject.Inject
import javax.inject.Provider

/** Get freeze screen data: what the freeze screen shows, as the server answers it (GET v3/settings/freezeScreenContent). */
class GetFreezeScreenDataUseCaseImpl @Inject constructor(
    private val bankingApiService: Provider<BankingApiService>,
) : GetFreezeScreenDataUseCase {

    override suspend fun run(params: Unit?): FreezeScreenData =
        checkNotNull(bankingApiService.get().getFreezeScreenContent().awaitResponseBody()) { "no freeze screen content" }
}
