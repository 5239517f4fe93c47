/*
 * Turns a Retrofit response carrying a PagoResponse into a PagoResult. It checks HTTP success
 * first, then the body's error flag, data and errorScreen, in that order. logLoggly wraps a
 * payload in a JSON envelope, sends it to the remote logger, and swallows any failure.
 */
package app.pago.networking

import app.pago.core.config.PagoSDKManager
import app.pago.core.sdkApi.PagoErrorResponse
import app.pago.core.sdkApi.PagoResponse
import app.pago.core.sdkApi.PagoResult
import retrofit2.Response as ApiResponse
import domain.RemoteLogger
import org.json.JSONObject

// Maps a raw response to its data, the server's error screen, or a generic error.
fun <T> ApiResponse<PagoResponse<T>>.getPagoResponse(): PagoResult<T> {
    // Success needs all three: a 2xx status, error exactly false, and non-null data. A body whose
    // error is null or whose data is missing falls through to the later branches.
    val response = if (this.isSuccessful() && this.body()?.error == false && this.body()?.data != null) {
        PagoResult.Success<T>(requireNotNull(this.body()?.data))
    } else if (this.isSuccessful() && this.body()?.errorScreen != null) {
        val data = this.body()?.errorScreen
        PagoResult.Error(requireNotNull(data))
    } else if (this.isSuccessful()) {
        // Reached for a 2xx response with neither usable data nor an errorScreen, including a null
        // body, in which case message is null.
        PagoResult.Error(
            PagoErrorResponse(
                message = this.body()?.errorMsg,
                screenType = "popup",
            )
        )
    } else {
        // Non-2xx responses get a default PagoErrorResponse, and the error body is never read.
        PagoResult.Error(PagoErrorResponse())
    }
    return response
}

fun logLoggly(payload: String) {
    // Exceptions from building or sending the log are printed and dropped, so a logging failure
    // does not reach the caller.
    try {
        val json = JSONObject()
        json.put("appVersion", PagoSDKManager.versionCore)
        json.put("platform", "Android SDK")
        json.put("payload", payload)
        json.put("email", "SDK user")

        RemoteLogger.getInstance().log(json.toString())


    } catch (err: Exception) {
        err.printStackTrace()
    }
}
