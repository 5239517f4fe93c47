package o

/** What the pieces of the item list screen read from it: the handler that takes its actions. */
class ItemListScreen(private val eventSink: (ScreenAction) -> Unit) {
    fun onEvent(): (ScreenAction) -> Unit = eventSink
}
