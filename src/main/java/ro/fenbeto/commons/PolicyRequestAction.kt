package ro.fenbeto.commons

import app.pago.core.sdkApi.PagoResponse
import support.PagoCalls

/** Makes the request with which the Pago SDK asks the host app for the policy [policyId]; [callback] takes whether it was sent. */
internal class PolicyRequestAction(
    private val policyId: String,
    private val callback: (PagoResponse<Boolean>) -> Unit,
) : () -> PagoCalls.Request {

    override fun invoke(): PagoCalls.Request = PagoCalls.Request.PolicyRequest(callback, policyId)
}
