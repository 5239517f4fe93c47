package o

internal class ForwardingAction(private val callback: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        forward()
    }

    fun forward() {
        callback()
    }
}
