package capture

/** Passes [key] and [value] to [action] as a [ScreenEvent.Input.Value.KeyValue]. */
internal class WriteValueKey(
    private val action: (ScreenEvent.Input.Value) -> Unit,
    private val key: String,
    private val value: String,
) : () -> Unit {
    override fun invoke() {
        // Key goes first, then value, and repeated calls resend the same pair.
        action(ScreenEvent.Input.Value.KeyValue(key, value))
    }
}
