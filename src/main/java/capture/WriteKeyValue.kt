package capture

/** Passes [key] and [value] to [action] as a [ScreenEvent.Input.Value.KeyValue]. */
internal class WriteKeyValue(
    private val action: (ScreenEvent.Input.Value) -> Unit,
    private val key: String,
    private val value: String,
) : () -> Unit {
    override fun invoke() {
        // Key and value are fixed at construction, so every call sends the same pair.
        action(ScreenEvent.Input.Value.KeyValue(key, value))
    }
}
