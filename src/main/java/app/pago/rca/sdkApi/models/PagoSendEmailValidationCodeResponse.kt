package app.pago.rca.sdkApi.models

import app.pago.core.sdkApi.PagoErrorResponse

/**
 * The answer to a request for an e-mail validation code: whether the code was sent, and the time in seconds
 * before another can be asked for ([resendBlocked]); when it was not sent, [errorScreen] says why.
 */
data class PagoSendEmailValidationCodeResponse(
    val emailSent: Boolean,
    val resendBlocked: Long? = null,
    val errorScreen: PagoErrorResponse? = null,
)
