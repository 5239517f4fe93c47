package o

internal class ReadAction(private val factory: ScreenHost) : () -> Unit {
    override fun invoke() {
        read()
    }

    fun read() {
        factory.actionHandler()
            .invoke(ScreenContract.Action.Request("", true))
    }
}
