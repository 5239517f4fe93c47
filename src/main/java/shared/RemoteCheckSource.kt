package shared

import app.pago.core.sdkApi.PagoResponse
import retrofit2.Response

/** Where [RemoteCheckUseCase] asks, for a client token, whether the remote check passes. */
interface RemoteCheckSource {
    suspend fun fetch(clientToken: String?): Response<PagoResponse<Boolean>>
}
