package app

import kotlin.jvm.internal.Lambda

internal class DismissAction(private val parser: PaymentActions) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        emitDismiss()
        return Unit
    }

    fun emitDismiss() {
        parser.eventHandler().invoke(Evidence.Action.Dismiss)
    }
}
