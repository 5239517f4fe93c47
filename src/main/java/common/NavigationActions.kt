package common

/** [app.NavigationActions] under the name that these callers import. */
typealias NavigationActions = app.NavigationActions
