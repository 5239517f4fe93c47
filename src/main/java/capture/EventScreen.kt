package capture

/** A capture screen that hands each [ScreenEvent] it raises to its owner's listener. */
interface EventScreen {
    /** The owner's listener, read on every send so that a replaced listener receives the event. */
    fun eventListener(): (ScreenEvent) -> Unit
}
