/*
 * A zero-argument lambda that, on each invoke, builds a new SendEmailValidationCode request from
 * the stored callback and Client string.
 */
package ro.fenbeto.commons

import app.pago.core.sdkApi.PagoResponse
import app.pago.rca.sdkApi.models.PagoSendEmailValidationCodeResponse

import kotlin.jvm.internal.Lambda

import support.PagoCalls

internal class CommonAppInvokeBackEventLambda(
    private val callback: Function1<
        PagoResponse<PagoSendEmailValidationCodeResponse>,
        Unit,
    >,
    private val Client: String,
) : Lambda<PagoCalls.Request>(0), Function0<PagoCalls.Request> {

    override fun invoke(): PagoCalls.Request = createWrite()

    /**
     * Returns a fresh request each call; nothing is cached.
     */
    fun createWrite(): PagoCalls.Request = PagoCalls.Request.SendEmailValidationCode(callback, Client)
}
