package o

/** What the pieces of the item selection screen read from it: the handler that takes its events. */
class ItemSelectionScreen(private val onEvent: (SelectionEvents.Event) -> Unit) {
    fun eventHandler(): (SelectionEvents.Event) -> Unit = onEvent
}
