package domain

import api.ApiService
import api.awaitBody
import javax.inject.Inject
import javax.inject.Provider

/**
 * Request reward code: the customer's invitation reward code with its title, description and terms, as the server
 * answers GET v1/reward/invitation.
 */
class RequestRewardCodeUseCaseImpl @Inject constructor(
    private val apiService: Provider<ApiService>,
) : RequestRewardCodeUseCase {

    override suspend fun run(params: Unit?): RewardInvitation =
        requireNotNull(apiService.get().getRewardInvitation().awaitBody()) { "no reward invitation in the answer" }
}
