/*
 * Zero-argument callback that calls the captured PaymentScreen's read with a new ResetLambda
 * wrapping that same screen.
 */
package o

import kotlin.jvm.internal.Lambda

internal class RenderLambda(private val paymentParser: PaymentScreen) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        renderParser()
    }

    fun renderParser() {
        paymentParser.read(ResetLambda(paymentParser))
    }
}
