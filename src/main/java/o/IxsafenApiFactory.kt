package o

import common.ErrorHandler

import com.ixsafen.api.client.IxsafenAPI
import com.ixsafen.api.client.IxsafenFetcher
import com.ixsafen.api.client.token.TokenProvider
import kotlinx.serialization.json.Json

object IxsafenApiFactory {

    @JvmStatic
    fun create(
        tokenProvider: TokenProvider,
        client: IxsafenFetcher,
        baseUrl: String?,
        sdkClientId: String?,
        json: Json
    ): IxsafenAPI {
        return if (tokenProvider.provideToken().isDemoToken()) {
            DemoIxsafenApi(json)
        } else {
            val apiClient = client.read()
            val errorParser = ErrorParsers.create(ErrorParsers)
            val setupPresenter = SetupPresenter(tokenProvider, apiClient)
            val captureHandler = CaptureHandler(apiClient)
            val analyticsScreen = AnalyticsScreen(apiClient)
            val responseHandler = ResponseHandler(apiClient)
            val errorHandler = ErrorHandler(apiClient)
            val tokenHandler = TokenHandler(apiClient)
            val payloadCollector = UploadHandler(apiClient)

            IxsafenApiImpl(
                setupPresenter = setupPresenter,
                captureHandler = captureHandler,
                analyticsScreen = analyticsScreen,
                responseHandler = responseHandler,
                errorHandler = errorHandler,
                tokenHandler = tokenHandler,
                errorParser = errorParser,
                payloadCollector = payloadCollector,
                baseUrl = baseUrl,
                sdkClientId = sdkClientId,
            )
        }
    }
}
