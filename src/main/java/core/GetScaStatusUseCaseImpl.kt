package core

import api.ApiService
import api.awaitBody
import com.telreno.network.error.ErrorException
import javax.inject.Inject
import javax.inject.Provider

/** The state of the user's strong customer authentication, as the server answers GET v1/sca/status. */
class GetScaStatusUseCaseImpl @Inject constructor(
    private val apiService: Provider<ApiService>,
) : GetScaStatusUseCase() {

    override suspend fun request(): ScaStatus =
        apiService.get().getScaStatus().awaitBody() ?: throw ErrorException("the server answered no SCA status")
}
