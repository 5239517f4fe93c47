package common

import app.pago.core.sdkApi.PagoResult
import app.pago.rca.sdkApi.models.PagoSendEmailValidationCodeResponse
import kotlinx.coroutines.flow.Flow

/** Sends and checks the code that confirms the email of the Pago user. */
interface EmailRepository {
    fun sendValidationCode(email: String): Flow<PagoResult<PagoSendEmailValidationCodeResponse>>

    fun validateCode(code: String): Flow<PagoResult<Boolean>>
}
