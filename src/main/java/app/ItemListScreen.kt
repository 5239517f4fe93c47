package app

/** What the pieces of the item list screen read from it: the handler that takes its events. */
class ItemListScreen(private val eventSink: (ScreenEvent) -> Unit) {
    fun onEvent(): (ScreenEvent) -> Unit = eventSink
}
