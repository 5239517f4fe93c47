package o

/** What the user-data consent dialog sends to its handler. */
sealed class ConsentEvent {
    sealed class Action : ConsentEvent() {
        object Dismiss : Action()
    }
}
