/*
 * Wraps two no-argument actions as one function that runs the first and then the second on each
 * call.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ActionPairLambda(private val firstAction: () -> Unit, private val secondAction: () -> Unit) :
    Lambda<Unit>(0), () -> Unit {

    fun runBoth() {
        firstAction()
        secondAction()
    }

    override fun invoke() {
        runBoth()
    }
}
