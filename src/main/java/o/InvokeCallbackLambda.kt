package o

internal class InvokeCallbackLambda(val function: Function0<Unit>) : Function0<Unit> {
    override fun invoke() = function()
}
