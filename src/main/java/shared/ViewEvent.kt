package shared

/** The event type that a screen sends to its view model ([ro.fenbeto.commons.components.ComposeViewModel]). */
interface ViewEvent {
    /** The events of the loans screens, with the [Source] that an event comes from. */
    interface Event : ViewEvent {
        enum class Source { Main, Secondary }
    }
}
