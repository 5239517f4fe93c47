package capture

/** Passes [key] to [action] as a [ScreenEvent.Input.Value.KeyOnly]. */
internal class ReadKey(
    private val action: (ScreenEvent.Input.Value) -> Unit,
    private val key: String,
) : () -> Unit {
    override fun invoke() {
        // Only the key is sent, because KeyOnly carries no value.
        action(ScreenEvent.Input.Value.KeyOnly(key))
    }
}
