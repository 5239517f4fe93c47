package app

// Zero-arg action that sends the finished event to the listener.
internal class WriteAction(
    private val listener: (ScreenContract.Event) -> Unit,
) : () -> Unit {
    override fun invoke() = finish()

    fun finish() {
        listener(ScreenContract.Event.Finished)
    }
}
