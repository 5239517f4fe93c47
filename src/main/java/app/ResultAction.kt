/*
 * Each invocation sends a Result action built with a false flag to the handler from
 * parser.eventHandler().
 */
package app

import kotlin.jvm.internal.Lambda

internal class ResultAction(private val parser: PaymentActions) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        emitResult()
        return Unit
    }

    fun emitResult() {
        parser.eventHandler().invoke(Evidence.Action.Result(false, ""))
    }
}
