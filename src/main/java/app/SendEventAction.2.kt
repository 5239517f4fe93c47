package app

/**
 * Usable wherever a () -> Unit callback is expected; each call sends one DEFAULT action event.
 */
internal class SendEventAction(
    private val printable: Printable
) : () -> Unit {

    private fun write() {
        // Resolves a handler for the printable and passes it the event.
        @Suppress("UNCHECKED_CAST")
        (Dispatcher.dispatch(
            arrayOf<Any?>(printable),
            1598841046,
            -1598841035,
            System.identityHashCode(printable)
        ) as (Any?) -> Any?)
            .invoke(Event.Category.Section.Action.DEFAULT)
    }

    override fun invoke() {
        write()
    }
}
