package o

class ReadModuleAction(
    private val handler: ActionHandler,
    private val callback: () -> Unit,
) : () -> Unit {

    override fun invoke() = invokeRead()

    fun invokeRead() = handler.read(InvokeCallbackLambda(callback))
}
