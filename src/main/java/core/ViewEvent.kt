package core

/** The event type that a screen sends to its view model: [shared.ViewEvent] under this name. */
typealias ViewEvent = shared.ViewEvent
