/*
 * Wraps a PagoCarHook as a zero-argument function whose each call reads a nullable Float through
 * PagoCarHookSupport.
 */
package o

import app.pago.rca.sdkApi.listeners.PagoCarHook

import kotlin.jvm.internal.Lambda

internal class ReadHookLambda internal constructor(
    internal val hook: PagoCarHook
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // The Float result is returned as Any? to fit Function0.
        return read()
    }

    fun read(): Float? {
        return PagoCarHookSupport.read(this.hook)
    }
}
