/*
 * Adapts an action to Function0; invoke delegates to runAction, which runs it.
 */
package o

class AddListenerLambda(private val action: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        runAction()
    }

    fun runAction() {
        action()
    }
}
