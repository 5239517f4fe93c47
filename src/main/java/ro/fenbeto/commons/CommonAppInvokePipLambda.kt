/*
 * A zero-argument lambda that, on each invoke, builds a new BooleanRequest from the stored
 * callback and Client string.
 */
package ro.fenbeto.commons

import app.pago.core.sdkApi.PagoResponse

import kotlin.jvm.internal.Lambda

import support.PagoCalls

internal class CommonAppInvokePipLambda(
    private val callback: Function1<PagoResponse<Boolean>, Unit>,
    private val Client: String,
) : Lambda<PagoCalls.Request>(0), Function0<PagoCalls.Request> {

    override fun invoke(): PagoCalls.Request = createWrite()

    /**
     * Returns a fresh request each call.
     */
    public fun createWrite(): PagoCalls.Request {
        return PagoCalls.Request.BooleanRequest(callback, Client)
    }
}
