package o

/** What the pieces of the user-data consent dialog read from it: the handler that takes its events. */
class UserDataDialog(private val onEvent: (ConsentEvent) -> Unit) {
    fun eventHandler(): (ConsentEvent) -> Unit = onEvent
}
