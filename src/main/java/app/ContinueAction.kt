/*
 * Each invocation sends Evidence.Action.Continue to the handler returned by parser.eventHandler(),
 * then returns Unit.
 */
package app

import kotlin.jvm.internal.Lambda

internal class ContinueAction(private val parser: PaymentActions) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        emitContinue()
        return Unit
    }

    fun emitContinue() {
        parser.eventHandler().invoke(Evidence.Action.Continue)
    }
}
