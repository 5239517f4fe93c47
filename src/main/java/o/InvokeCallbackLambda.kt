package o

/**
 * Invokes the captured [function].
 */
internal class InvokeCallbackLambda(val function: Function0<Unit>) : Function0<Unit> {
    override fun invoke() = function()

    fun write() = function()
}
