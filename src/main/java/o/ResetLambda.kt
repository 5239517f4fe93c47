package o

import kotlin.jvm.internal.Lambda

internal class ResetLambda(private val paymentParser: PaymentScreen) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        resetParser()
    }

    fun resetParser() {
        val screen = paymentParser
        // The target function is looked up at runtime from the screen instance.
        (CallResolver.resolve(arrayOf<Any>(screen), 1598841046, -1598841035, System.identityHashCode(screen)) as (Any?) -> Any?)
            .invoke(ScreenEvent.Scan.Restart.Options(false, false, false, 7))
    }
}
