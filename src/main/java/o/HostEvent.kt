package o

/** The events that the screens of a host ([EventHost]) hand to it. */
sealed class HostEvent {

    sealed class Action : HostEvent() {
        /** The screen is ready. */
        object Ready : Action()

        /** The screen's work did not complete. */
        object NotCompleted : Action()
    }
}
