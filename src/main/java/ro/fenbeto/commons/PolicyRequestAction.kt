package ro.fenbeto.commons

import app.pago.core.sdkApi.PagoResponse
import support.PagoCalls

/** The Pago SDK asks the host app for the policy [policyId]; [callback] takes whether it was sent. */
data class PolicyRequestAction(
    val policyId: String,
    val callback: (PagoResponse<Boolean>) -> Unit,
) : PagoCalls.Request()
