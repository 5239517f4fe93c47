package o

internal class ViewModelLazyAction(
    private val action: () -> Unit
) : () -> Unit {

    fun runAction() {
        action()
    }

    override fun invoke() {
        runAction()
    }

}
