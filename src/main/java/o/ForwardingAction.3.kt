package o

internal class ForwardingAction(
    private val action: () -> Unit
) : () -> Unit {
    fun runAction() {
        action()
    }

    override fun invoke() {
        runAction()
    }
}
