package shared

/** The event type that a screen sends to its view model ([ro.fenbeto.commons.components.ComposeViewModel]). */
interface ViewEvent
