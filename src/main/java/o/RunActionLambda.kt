/*
 * Wraps a no-argument action; invoking it, or calling runAction, runs it.
 */
package o

class RunActionLambda(private val action: () -> Unit) :  Function0<Unit> {
    override fun invoke() {
        runAction()
    }

    fun runAction() {
        action()
    }
}
