package shared

/** The event type that a screen sends to its view model ([ro.fenbeto.commons.components.ComposeViewModel]). */
interface ViewEvent {
    /** The events of the loans screens, with the [Source] that an event comes from. */
    interface Event : ViewEvent {
        enum class Source { Main, Secondary }

        /** A validation of the typed value finished: [isValid] tells whether it passed. */
        class Validated(private val valid: Boolean) : Event {
            fun isValid(): Boolean = valid
        }

        /** An option was flagged or cleared: [isFlagged] tells which. */
        class Flagged(private val flagged: Boolean) : Event {
            fun isFlagged(): Boolean = flagged
        }
    }
}
