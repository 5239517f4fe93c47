/*
 * Adapts a String consumer to an untyped one-argument lambda, casting each argument to String
 * before forwarding it.
 */
package workflow

import kotlin.jvm.internal.Lambda

internal class StringForwardingLambda(private val consumer: Function1<String, Unit>) :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        emit(p1 as String)
        return Unit
    }

    fun emit(value: String) {
        consumer.invoke(value)
    }
}
