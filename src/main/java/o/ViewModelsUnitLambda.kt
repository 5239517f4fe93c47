/*
 * Zero-argument function object that runs the wrapped function once per call, then returns Unit to
 * fit the Any? result type.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ViewModelsUnitLambda internal constructor(
    internal val function: Function0<Unit>
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        invokeFunction()
        return Unit
    }

    fun invokeFunction() {
        function.invoke()
    }
}
