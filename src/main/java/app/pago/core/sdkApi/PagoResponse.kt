package app.pago.core.sdkApi

/**
 * The answer of a Pago call, as the server sends it and as the host app hands it back to the SDK:
 * [error] is set when the call failed, with [errorCode] and [errorMsg], or the screen to show in [errorScreen];
 * otherwise [data] holds the result.
 */
data class PagoResponse<T>(
    val error: Boolean = false,
    val errorCode: String? = null,
    val errorMsg: String? = null,
    val errorScreen: PagoErrorResponse? = null,
    val data: T? = null,
)
