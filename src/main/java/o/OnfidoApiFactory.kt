/*
 * Chooses an API implementation from the current token. A demo token gives DemoOnfidoApi, built
 * from json alone. Any other token gives OnfidoApiImpl, wired from handlers that all share one
 * client. The token is read only once, when create runs, so the choice stays fixed for the
 * returned object.
 */
package o

import common.ErrorHandler

import com.onfido.api.client.OnfidoAPI
import com.onfido.api.client.OnfidoFetcher
import com.onfido.api.client.token.TokenProvider
import kotlinx.serialization.json.Json

object OnfidoApiFactory {

    @JvmStatic
    fun create(
        tokenProvider: TokenProvider,
        client: OnfidoFetcher,
        baseUrl: String?,
        sdkClientId: String?,
        json: Json
    ): OnfidoAPI {
        return if (tokenProvider.provideToken().isDemoToken()) {
            DemoOnfidoApi(json)
        } else {
            // client.read() is called once and its result goes to every handler, so they all share
            // that client.
            val apiClient = client.read()
            val errorParser = ErrorParsers.create(ErrorParsers)
            val setupPresenter = SetupPresenter(tokenProvider, apiClient)
            val captureHandler = CaptureHandler(apiClient)
            val analyticsScreen = AnalyticsScreen(apiClient)
            val responseHandler = ResponseHandler(apiClient)
            val errorHandler = ErrorHandler(apiClient)
            val tokenHandler = TokenHandler(apiClient)
            val payloadCollector = UploadHandler(apiClient)

            // baseUrl and sdkClientId pass through unchanged, including when they are null.
            OnfidoApiImpl(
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
