package common

import api.ApiService
import api.awaitBody
import javax.inject.Inject
import javax.inject.Provider
import shared.MireLixRequest

/**
 * Send the changed card limits: PUT v1/card/{cardInstanceUUID}/limits with the limits of the request; true once the
 * bank accepted them (a refused or failed call stays a failure, so the screen is not told "updated").
 */
class UpdateMireLixSettingsUseCaseImpl @Inject constructor(
    private val apiService: Provider<ApiService>,
) : UpdateMireLixSettingsUseCase {

    override suspend fun run(params: UpdateMireLixParams?): Boolean {
        val request = requireNotNull(params)
        apiService.get().putMireLix(request.cardUuid, MireLixRequest(request.mireLix)).awaitBody()
        return true
    }
}
