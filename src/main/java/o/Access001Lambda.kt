/*
 * Wraps an action as a function; invoke and runAction both run it once.
 */
package o

class Access001Lambda(private val action: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        runAction()
    }

    fun runAction() {
        action()
    }
}
