package common

/** [app.UiEvents] under the name that these callers import. */
typealias UiEvents = app.UiEvents
