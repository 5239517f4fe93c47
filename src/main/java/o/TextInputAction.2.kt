package o

private class TextInputAction(
    private val onInput: (TransferEvent.Input) -> Unit,
) : (String) -> Unit {
    /**
     * Wraps the value unchanged, including an empty string, in Input.Text.
     */
    override fun invoke(value: String) {
        onInput(TransferEvent.Input.Text(value))
    }
}
