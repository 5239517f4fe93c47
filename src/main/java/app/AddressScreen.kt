package app

/** What the pieces of the address screen read from it: the handler that takes its events. */
class AddressScreen(private val onEvent: (AddressEvent) -> Unit) {
    fun eventHandler(): (AddressEvent) -> Unit = onEvent
}
