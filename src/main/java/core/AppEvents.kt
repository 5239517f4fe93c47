package core

/** The app-wide events that the application publishes to its screens. */
object AppEvents {
    /** An app-wide event. */
    interface Event {
        /** A feature flag changed to [value]. */
        data class FlagChanged(val value: Boolean) : Event
    }
}
