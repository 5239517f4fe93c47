package domain

import javax.inject.Inject

/** Asks the server where the deep link with this token leads. */
class GetDeeplinkRedirectUseCase @Inject constructor() : BindableUseCase<String, DeeplinkResponse>() {
    override suspend fun execute(params: String?): DeeplinkResponse = MissingDataSource.fail("the deep-link API (GET v1/deep-links/{token} of api.ApiService, which does not compile yet)")
}
