package o

internal class CallbackLambda(private val callback: () -> Unit) : Function0<Unit> {
    fun call() {
        callback()
    }

    override fun invoke() {
        call()
    }
}
