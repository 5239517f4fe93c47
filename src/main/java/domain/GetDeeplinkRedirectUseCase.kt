package domain

import api.ApiService
import api.awaitBody
import com.telreno.network.error.ErrorException
import javax.inject.Inject
import javax.inject.Provider

/** Asks the server where the deep link with this token leads. */
class GetDeeplinkRedirectUseCase @Inject constructor(
    private val apiService: Provider<ApiService>
) : BindableUseCase<String, DeeplinkResponse>() {
    override suspend fun execute(params: String?): DeeplinkResponse =
        apiService.get().getDeepLink(params).awaitBody() ?: throw ErrorException("the deep link $params has no redirect")
}
