package app

/** What the pieces of a block screen read from it: the callback that takes the screen's events. */
class EventBlock(private val onEvent: (ScreenEvent) -> Unit) {
    fun eventCallback(): (ScreenEvent) -> Unit = onEvent
}
