package support

import app.pago.core.sdkApi.PagoResponse
import app.pago.rca.sdkApi.models.PagoSendEmailValidationCodeResponse
import shared.ViewSideEffect

/** The requests that the Pago SDK makes of the host app, sent as effects to the screen in front, which answers them. */
object PagoCalls {

    abstract class Request : ViewSideEffect {

        /** Send a validation code to [email]; [callback] takes the answer. */
        data class SendEmailValidationCode(
            val callback: (PagoResponse<PagoSendEmailValidationCodeResponse>) -> Unit,
            val email: String,
        ) : Request()

        /** Check the validation [code]; [callback] takes whether it is right. */
        data class BooleanRequest(
            val callback: (PagoResponse<Boolean>) -> Unit,
            val code: String,
        ) : Request()

        /** Send the policy [policyId]; [callback] takes whether it was sent. */
        data class PolicyRequest(
            val callback: (PagoResponse<Boolean>) -> Unit,
            val policyId: String,
        ) : Request()
    }
}
