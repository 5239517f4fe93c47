/*
 * Zero-argument callback whose invocation sends ScreenAction.RCA to the captured PaymentScreen via
 * accessWriteValue.
 */
package o

import kotlin.jvm.internal.Lambda

internal class PaymentScreenContentWrite(private val paymentScreen: PaymentScreen) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        read()
    }

    fun read() {
        PaymentScreen.accessWriteValue(paymentScreen, ScreenAction.RCA)
    }
}
