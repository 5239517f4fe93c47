package o

internal class ReadModuleAction(
    private val module: CallbackExecutor,
    private val function: () -> Unit
) : () -> Unit {

    override fun invoke() {
        readModule()
    }

    fun readModule() {
        module.execute(InvokeCallbackAction(function))
    }
}
