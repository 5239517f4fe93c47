/*
 * Zero-argument callback that gets a handler for the screen from AccessorDispatcher and passes it
 * the default action event.
 */
package o

internal class DigestWriteAction(
    private val screen: FxCurrencyListScreen
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (AccessorDispatcher.dispatch(
            arrayOf<Any?>(screen),
            1598841046, -1598841035, System.identityHashCode(screen)
        ) as (Any?) -> Any?).invoke(
            ScreenEvent.Action.Default.event
        )
    }
}
