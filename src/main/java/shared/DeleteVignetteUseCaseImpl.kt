package shared

import api.awaitResponseBody
import app.ApiService
import domain.DeleteVignetteRequest
import javax.inject.Inject
import javax.inject.Provider

/** Delete vignette: removes the vignette of the request on the server (DELETE v1/vignette/{vignetteUuid}). */
class DeleteVignetteUseCaseImpl @Inject constructor(
    private val apiService: Provider<ApiService>,
) : DeleteVignetteUseCase {

    override suspend fun run(params: DeleteVignetteRequest?) {
        val vignette = requireNotNull(params) { "no vignette to delete" }.vignette
        apiService.get().deleteVignette(vignette.uuid).awaitResponseBody()
    }
}
