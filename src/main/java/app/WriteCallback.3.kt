package app

/**
 * Being a Function0 lets this be passed as a no-argument callback.
 */
internal class WriteCallback(private val onWrite: (FormContract.Action) -> Unit, private val first: ValueSource<FieldState>, private val second: ValueSource<FieldState>) : Function0<Unit> {
    override fun invoke() {
        write()
    }

    /** Passes the current text of both fields to [onWrite]. */
    fun write() {
        val onWrite = onWrite
        // Both fields are read on every call, so each submit carries the latest text.
        val firstText = first.current().text()
        val secondText = second.current().text()
        onWrite(FormContract.Action.Submit(firstText, secondText, false))
    }
}
