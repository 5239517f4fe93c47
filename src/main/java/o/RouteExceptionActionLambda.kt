/*
 * Zero-argument wrapper; each invoke runs the wrapped action once.
 */
package o

import kotlin.jvm.internal.Lambda

internal class RouteExceptionActionLambda(
    private val action: Function0<Unit>
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        run()
    }

    fun run() {
        action.invoke()
    }
}
