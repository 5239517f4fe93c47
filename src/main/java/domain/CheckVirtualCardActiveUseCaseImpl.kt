package domain

import api.ApiService
import api.awaitBody
import javax.inject.Inject
import javax.inject.Provider

/** Whether the virtual card is active: the `virtualCardActive` flag of the bank's feature flags (false when not given). */
class CheckVirtualCardActiveUseCaseImpl @Inject constructor(
    private val apiService: Provider<ApiService>,
) : CheckVirtualCardActiveUseCase {

    override suspend fun run(params: Unit?): Boolean =
        apiService.get().getFeatureFlags().awaitBody()?.getVirtualCardActive() == true
}
